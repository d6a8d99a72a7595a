/*
 * Item view models expose getType, which the adapters here inflate as a layout id.
 */
package development.stayfriends.de.stayfriendsapp.base.recyclerview;

public interface IBindableItemViewModel {
    int getType();
}
