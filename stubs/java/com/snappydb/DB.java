// Stand-in for com.snappydb.DB of SnappyDB (com.snappydb:snappydb-lib 0.5.x), whose served AAR carries
// Android-only JNI (LevelDB). The tree opens the database (app.store.SnappyDbFactory, app.util.DatabaseHolder)
// and keeps it, but calls none of its methods, so the type has none here.
package com.snappydb;

public interface DB {
}
