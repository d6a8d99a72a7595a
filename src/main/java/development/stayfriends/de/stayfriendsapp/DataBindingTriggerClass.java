/*
 * An empty public class with no fields or methods, only the implicit constructor.
 */
package development.stayfriends.de.stayfriendsapp;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
