/*
 * Makes Event1, Event2 and Event3 usable as RxJava consumers.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm.event;

import io.reactivex.functions.Consumer;

public interface IEvent extends Consumer<Object> {
}
