/*
 * Empty class; CheckRecordAdapter's empty-row holder accepts one as an ignored argument.
 */
package app.adapter;

public class NoDataHolderTag {
}
