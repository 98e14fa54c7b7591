/*
 * Room insert adapter that turns one V2rayConfig into a row of the servers table. createQuery
 * names 36 columns, and bind fills the 36 placeholders in that same order, so parameter n pairs
 * with the nth column listed. Nullable getters become NULL, and Boolean flags become 1 or 0. The
 * tx and rx counters are bound with no null branch.
 */
package azul.storage.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.v2ray.V2rayConfig;

class ServerInsertAdapter extends EntityInsertAdapter<Object> {
    @Override // EntityInsertAdapter
    public final void bind(SQLiteStatement statement, Object entity) {
        // One holder per Boolean column: NULL when the getter returns null, otherwise 1 for true
        // and 0 for false.
        Integer statusValue;
        Integer irancellValue;
        Integer mokhaberatValue;
        Integer hamrahAvalValue;
        Integer rightelValue;
        Integer allIspValue;
        Integer premiumServerValue;
        Integer premiumServerVValue;
        Integer useOldValue;
        Integer connectedValue;
        Integer selectedValue;
        Integer premiumValue;
        // Entities arrive as Object; anything other than a V2rayConfig fails here with
        // ClassCastException.
        V2rayConfig v2rayConfig = (V2rayConfig) entity;
        if (v2rayConfig.getIsp() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, v2rayConfig.getIsp());
        }
        // The remark goes into the column named jkdfidiodooo, second in the column list.
        if (v2rayConfig.getRemark() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, v2rayConfig.getRemark());
        }
        if (v2rayConfig.getFlag() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, v2rayConfig.getFlag());
        }
        if (v2rayConfig.getType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, v2rayConfig.getType());
        }
        // A null config id binds NULL to the AUTOINCREMENT key, so SQLite picks a new id; an id
        // that already exists makes INSERT OR ABORT fail the statement.
        if (v2rayConfig.getConfigId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, v2rayConfig.getConfigId().intValue());
        }
        if (v2rayConfig.getServerId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, v2rayConfig.getServerId().intValue());
        }
        if (v2rayConfig.getIp() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, v2rayConfig.getIp());
        }
        if (v2rayConfig.getName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, v2rayConfig.getName());
        }
        if (v2rayConfig.getOrdering() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, v2rayConfig.getOrdering().intValue());
        }
        if (v2rayConfig.getSubName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, v2rayConfig.getSubName());
        }
        // status is read once into a local and again for the conversion. For example, Boolean.TRUE
        // binds 1 at position 11, Boolean.FALSE binds 0, and null binds NULL.
        Boolean status = v2rayConfig.getStatus();
        // Starts as null because only the isExpanded branch near the end assigns it, and only for
        // a non-null value.
        Integer expandedValue = null;
        if (status == null) {
            statusValue = null;
        } else {
            statusValue = Integer.valueOf(v2rayConfig.getStatus().booleanValue() ? 1 : 0);
        }
        if (statusValue == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, statusValue.intValue());
        }
        // Positions 12 to 16 apply the same NULL, 1 or 0 mapping to each flag in turn.
        if (v2rayConfig.getIrancell() == null) {
            irancellValue = null;
        } else {
            irancellValue = Integer.valueOf(v2rayConfig.getIrancell().booleanValue() ? 1 : 0);
        }
        if (irancellValue == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, irancellValue.intValue());
        }
        if (v2rayConfig.getMokhaberat() == null) {
            mokhaberatValue = null;
        } else {
            mokhaberatValue = Integer.valueOf(v2rayConfig.getMokhaberat().booleanValue() ? 1 : 0);
        }
        if (mokhaberatValue == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, mokhaberatValue.intValue());
        }
        if (v2rayConfig.getIsHamrahAval() == null) {
            hamrahAvalValue = null;
        } else {
            hamrahAvalValue = Integer.valueOf(v2rayConfig.getIsHamrahAval().booleanValue() ? 1 : 0);
        }
        if (hamrahAvalValue == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, hamrahAvalValue.intValue());
        }
        if (v2rayConfig.getRightel() == null) {
            rightelValue = null;
        } else {
            rightelValue = Integer.valueOf(v2rayConfig.getRightel().booleanValue() ? 1 : 0);
        }
        if (rightelValue == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, rightelValue.intValue());
        }
        if (v2rayConfig.getAllIsp() == null) {
            allIspValue = null;
        } else {
            allIspValue = Integer.valueOf(v2rayConfig.getAllIsp().booleanValue() ? 1 : 0);
        }
        if (allIspValue == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, allIspValue.intValue());
        }
        // Two separate premium flags fill positions 17 and 18; false binds 0 rather than NULL, so
        // a stored row tells false apart from unset.
        if (v2rayConfig.getIsPremiumServer() == null) {
            premiumServerValue = null;
        } else {
            premiumServerValue = Integer.valueOf(v2rayConfig.getIsPremiumServer().booleanValue() ? 1 : 0);
        }
        if (premiumServerValue == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, premiumServerValue.intValue());
        }
        if (v2rayConfig.getIsPremiumServerV() == null) {
            premiumServerVValue = null;
        } else {
            premiumServerVValue = Integer.valueOf(v2rayConfig.getIsPremiumServerV().booleanValue() ? 1 : 0);
        }
        if (premiumServerVValue == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, premiumServerVValue.intValue());
        }
        // timeOut and ping_time go straight to bindLong with no intValue call; the checked
        // non-null boxed value is unboxed and widened by Java.
        if (v2rayConfig.getTimeOut() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, v2rayConfig.getTimeOut());
        }
        if (v2rayConfig.getPingTime() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, v2rayConfig.getPingTime());
        }
        // The retry count is stored in column jhvxjchvb (position 21) and the max ping time in
        // dfkvjdfkj (position 22).
        if (v2rayConfig.getRetryCount() == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, v2rayConfig.getRetryCount().intValue());
        }
        if (v2rayConfig.getMaxPingTime() == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, v2rayConfig.getMaxPingTime().intValue());
        }
        // Positions 23 to 26 carry serverPub, iv, tag and ciphertext as text unchanged; each null
        // field binds NULL.
        if (v2rayConfig.getServerPub() == null) {
            statement.bindNull(23);
        } else {
            statement.bindText(23, v2rayConfig.getServerPub());
        }
        if (v2rayConfig.getIv() == null) {
            statement.bindNull(24);
        } else {
            statement.bindText(24, v2rayConfig.getIv());
        }
        if (v2rayConfig.getTag() == null) {
            statement.bindNull(25);
        } else {
            statement.bindText(25, v2rayConfig.getTag());
        }
        if (v2rayConfig.getCiphertext() == null) {
            statement.bindNull(26);
        } else {
            statement.bindText(26, v2rayConfig.getCiphertext());
        }
        if (v2rayConfig.getUseOld() == null) {
            useOldValue = null;
        } else {
            useOldValue = Integer.valueOf(v2rayConfig.getUseOld().booleanValue() ? 1 : 0);
        }
        if (useOldValue == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong(27, useOldValue.intValue());
        }
        // useAad is already an Integer, so unlike useOld above it is bound as is, without the 1 or
        // 0 mapping.
        if (v2rayConfig.getUseAad() == null) {
            statement.bindNull(28);
        } else {
            statement.bindLong(28, v2rayConfig.getUseAad().intValue());
        }
        if (v2rayConfig.getEncryptionType() == null) {
            statement.bindNull(29);
        } else {
            statement.bindLong(29, v2rayConfig.getEncryptionType().intValue());
        }
        // Positions 30 to 32 map connected, selected and isPremium the same way as the earlier
        // flags.
        if (v2rayConfig.getConnected() == null) {
            connectedValue = null;
        } else {
            connectedValue = Integer.valueOf(v2rayConfig.getConnected().booleanValue() ? 1 : 0);
        }
        if (connectedValue == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong(30, connectedValue.intValue());
        }
        if (v2rayConfig.getSelected() == null) {
            selectedValue = null;
        } else {
            selectedValue = Integer.valueOf(v2rayConfig.getSelected().booleanValue() ? 1 : 0);
        }
        if (selectedValue == null) {
            statement.bindNull(31);
        } else {
            statement.bindLong(31, selectedValue.intValue());
        }
        if (v2rayConfig.getIsPremium() == null) {
            premiumValue = null;
        } else {
            premiumValue = Integer.valueOf(v2rayConfig.getIsPremium().booleanValue() ? 1 : 0);
        }
        if (premiumValue == null) {
            statement.bindNull(32);
        } else {
            statement.bindLong(32, premiumValue.intValue());
        }
        // The test is inverted compared with the other flags: isExpanded true binds 1 at position
        // 33, false binds 0, and null leaves the NULL from its declaration.
        if (v2rayConfig.getIsExpanded() != null) {
            expandedValue = Integer.valueOf(v2rayConfig.getIsExpanded().booleanValue() ? 1 : 0);
        }
        if (expandedValue == null) {
            statement.bindNull(33);
        } else {
            statement.bindLong(33, expandedValue.intValue());
        }
        // privBytes is the only BLOB column and is bound as raw bytes.
        if (v2rayConfig.getPrivBytes() == null) {
            statement.bindNull(34);
        } else {
            statement.bindBlob(34, v2rayConfig.getPrivBytes());
        }
        // tx and rx have no null branch and fill the NOT NULL columns at positions 35 and 36, so
        // every inserted row carries both counters.
        statement.bindLong(35, v2rayConfig.getTx());
        statement.bindLong(36, v2rayConfig.getRx());
    }

    @Override // EntityInsertAdapter
    public final String createQuery() {
        // INSERT OR ABORT stops this statement on a key conflict and undoes its changes, while
        // earlier statements in the same transaction keep their effect. This column order fixes
        // the bind positions, so adding or moving a column means changing this list, bind and the
        // schema in the open delegate together.
        return "INSERT OR ABORT INTO `servers` (`isp`,`jkdfidiodooo`,`flag`,`type`,`id`,`serverId`,`ip`,`name`,`ordering`,`subName`,`status`,`irancell`,`mokhaberat`,`hamrahaval`,`rightel`,`allIsp`,`isPremiumServer`,`isPremiumServerV`,`timeOut`,`ping_time`,`jhvxjchvb`,`dfkvjdfkj`,`serverPub`,`iv`,`tag`,`ciphertext`,`useOld`,`useAad`,`encryptionType`,`connected`,`selected`,`isPremium`,`isExpanded`,`privBytes`,`tx`,`rx`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Nothing to set up; the adapter holds no fields.
     */
    public ServerInsertAdapter() {
    }
}
