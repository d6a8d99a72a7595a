package development.stayfriends.de.stayfriendsapp;

/**
 Dummy of Android's databinding
 */
public class DataBindingInfo {
}
