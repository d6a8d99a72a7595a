/*
 * Exposes the storage permission-group name as a nested string constant.
 */
package development.stayfriends.de.stayfriendsapp;

public final class Manifest {
    public final static class permission_group {
        public final static String STORAGE = "android.permission-group.STORAGE";
    }
}
