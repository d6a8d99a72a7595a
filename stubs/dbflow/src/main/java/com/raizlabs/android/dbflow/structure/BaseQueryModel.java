// Stand-in for the DBFlow 4.x library (no registry serves it), written from this app's calls.
package com.raizlabs.android.dbflow.structure;

/**
 * Base class of the query models; they are only read, through their QueryModelAdapter.
 */
public class BaseQueryModel {
}
