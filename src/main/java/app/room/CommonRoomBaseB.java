package app.room;

import W0.d_2;

/**
 * Abstract base that leaves every member of d_2 and androidx.room.c_2 to subclasses.
 */
public abstract class CommonRoomBaseB implements d_2, androidx.room.c_2 {
}
