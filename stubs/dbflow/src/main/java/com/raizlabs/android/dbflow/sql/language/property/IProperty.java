// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

/**
 * A column that can be selected, ordered by or compared.
 */
public interface IProperty {
    NameAlias getNameAlias();
}
