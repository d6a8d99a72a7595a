// Written in place of the holder DBFlow's annotation processor generated for this app (the
// processor is not run). FlowManager.init loads this class by its name.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;

import development.stayfriends.de.stayfriendsapp.persistence.AppDatabase_Database;

import java.util.Date;

/**
 * Fills the converter map inherited from DatabaseHolder with a Date and a Boolean converter, then
 * passes itself to AppDatabase_Database; that object is not kept, so the call matters only for
 * what it does with this holder.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        // The adapters fetch these converters in their constructors, so they come first.
        typeConverters.put(Date.class, new DateConverter());
        typeConverters.put(Boolean.class, new BooleanConverter());
        new AppDatabase_Database(this);
    }
}
