/*
 * Declares a two-way converter for values of T: parse reads from a DataEmitter and completes a
 * Future with the value, write sends a value to a DataSink and signals a CompletedCallback, and
 * getType reports T as a reflection Type.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.restclient.parser;

import development.stayfriends.de.stayfriendsapp.customlibrary.restclient.DataEmitter;
import development.stayfriends.de.stayfriendsapp.customlibrary.restclient.DataSink;
import development.stayfriends.de.stayfriendsapp.customlibrary.restclient.callback.CompletedCallback;
import development.stayfriends.de.stayfriendsapp.customlibrary.restclient.future.Future;

import java.lang.reflect.Type;

public interface AsyncParser<T> {
	/**
	 * The returned Future is called back with the Type's instance.
	 */
	Future<T> parse(DataEmitter emitter);
	void write(DataSink sink, T value, CompletedCallback completed);
	Type getType();
}
