/*
 * Implements the suspending ServerDao calls on the "servers" table: delete all rows, insert one
 * V2rayConfig, and read up to 100 rows back. Each method passes a lambda and the caller's
 * Continuation to DBUtil.performSuspending and returns whatever that call returns, which lets the
 * Kotlin getAll and insert extensions call these methods as suspend functions. The two writes ask
 * for a writable connection inside a transaction. The read asks for a read-only connection with no
 * transaction. readServers turns each row into a V2rayConfig through three null-aware column
 * helpers.
 */
package azul.storage.database;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.v2ray.V2rayConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * ServerDao over the servers table, in the form Room 2.7 generates: each call runs its statement on a
 * connection from DBUtil.performSuspending.
 */
public final class ServerDaoImpl implements ServerDao {
    /**
     * The database whose connections performSuspending hands to each lambda; it is set once in the
     * constructor.
     */
    private final RoomDatabase database;

    /**
     * insertServer writes through this adapter, so the columns it binds must keep the same names
     * that readServers reads back.
     */
    public final EntityInsertAdapter<Object> insertAdapter = new ServerInsertAdapter();

    public ServerDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The arguments false and true ask for a writable connection inside a transaction. DELETE
     * yields no rows, so one step runs it. The finally block closes the statement even when step
     * throws.
     */
    @Override
    public Object deleteAllServers(Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM servers");
            try {
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /**
     * Returning Unit.INSTANCE makes the Kotlin caller see the suspend call finish with Unit.
     */
    @Override
    public Object insertServer(V2rayConfig v2rayConfig, Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            insertAdapter.insert(connection, v2rayConfig);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * The arguments true and false ask for a read-only connection with no transaction. The
     * returned List is cast to List<V2rayConfig> by the getAll extension.
     */
    @Override
    public Object getAllServers(Continuation continuation) {
        return DBUtil.performSuspending(database, true, false, ServerDaoImpl::readServers, continuation);
    }

    /**
     * Column indices are looked up once, by name, before the loop, so the column order of SELECT *
     * does not matter. getColumnIndexOrThrow throws when a column is missing, so the whole read
     * fails instead of returning partial rows. With no ORDER BY, the at most 100 rows come back in
     * whatever order SQLite yields them. An empty table gives an empty list.
     */
    static List<V2rayConfig> readServers(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM servers LIMIT 100");
        try {
            int isp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isp");
            int remark = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jkdfidiodooo");
            int flag = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flag");
            int type = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int serverId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverId");
            int ip = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ip");
            int name = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int ordering = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ordering");
            int subName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subName");
            int status = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int irancell = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "irancell");
            int mokhaberat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mokhaberat");
            int hamrahaval = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hamrahaval");
            int rightel = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rightel");
            int allIsp = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "allIsp");
            int premiumServer = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPremiumServer");
            int premiumServerV = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPremiumServerV");
            int timeOut = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeOut");
            int pingTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ping_time");
            int retryCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jhvxjchvb");
            int maxPingTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dfkvjdfkj");
            int serverPub = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverPub");
            int iv = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "iv");
            int tag = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
            int ciphertext = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ciphertext");
            int useOld = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "useOld");
            int useAad = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "useAad");
            int encryptionType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "encryptionType");
            int connected = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "connected");
            int selected = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selected");
            int premium = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPremium");
            int expanded = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isExpanded");
            int privBytes = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "privBytes");
            int tx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tx");
            int rx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rx");
            List<V2rayConfig> servers = new ArrayList<>();
            while (statement.step()) {
                V2rayConfig item = new V2rayConfig();
                item.setIsp(text(statement, isp));
                item.setRemark(text(statement, remark));
                item.setFlag(text(statement, flag));
                item.setType(text(statement, type));
                // The table's id column lands in configId, not in a field named id.
                item.setConfigId(integer(statement, id));
                item.setServerId(integer(statement, serverId));
                item.setIp(text(statement, ip));
                item.setName(text(statement, name));
                item.setOrdering(integer(statement, ordering));
                item.setSubName(text(statement, subName));
                item.setStatus(bool(statement, status));
                item.setIrancell(bool(statement, irancell));
                item.setMokhaberat(bool(statement, mokhaberat));
                item.setHamrahAval(bool(statement, hamrahaval));
                item.setRightel(bool(statement, rightel));
                item.setAllIsp(bool(statement, allIsp));
                item.setPremiumServer(bool(statement, premiumServer));
                item.setPremiumServerV(bool(statement, premiumServerV));
                // timeOut and pingTime are read straight as nullable Long values, not through the
                // int helper, so they keep their full 64-bit range.
                item.setTimeOut(statement.isNull(timeOut) ? null : statement.getLong(timeOut));
                item.setPingTime(statement.isNull(pingTime) ? null : statement.getLong(pingTime));
                item.setRetryCount(integer(statement, retryCount));
                item.setMaxPingTime(integer(statement, maxPingTime));
                item.setServerPub(text(statement, serverPub));
                item.setIv(text(statement, iv));
                item.setTag(text(statement, tag));
                item.setCiphertext(text(statement, ciphertext));
                item.setUseOld(bool(statement, useOld));
                item.setUseAad(integer(statement, useAad));
                item.setEncryptionType(integer(statement, encryptionType));
                item.setConnected(bool(statement, connected));
                item.setSelected(bool(statement, selected));
                item.setPremium(bool(statement, premium));
                item.setExpanded(bool(statement, expanded));
                item.setPrivBytes(statement.isNull(privBytes) ? null : statement.getBlob(privBytes));
                // tx and rx skip the isNull check. Under SQLite's conversion rules a NULL here
                // reads as 0.
                item.setTx(statement.getLong(tx));
                item.setRx(statement.getLong(rx));
                servers.add(item);
            }
            return servers;
        } finally {
            statement.close();
        }
    }

    /**
     * A NULL column gives null, so the setters receive null rather than an empty string.
     */
    private static String text(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    private static Integer integer(SQLiteStatement statement, int index) {
        // The narrowing cast keeps only the low 32 bits. For example, a stored 4294967297 comes
        // back as 1.
        return statement.isNull(index) ? null : (int) statement.getLong(index);
    }

    /**
     * Any nonzero value is true. For example, 2 gives true, 0 gives false and NULL gives null.
     */
    private static Boolean bool(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getLong(index) != 0;
    }
}
