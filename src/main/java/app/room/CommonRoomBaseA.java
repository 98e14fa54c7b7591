package app.room;

import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Abstract base that leaves every member of SupportSQLiteOpenHelper and DelegatingOpenHelper to subclasses.
 */
public abstract class CommonRoomBaseA implements SupportSQLiteOpenHelper, DelegatingOpenHelper {
}
