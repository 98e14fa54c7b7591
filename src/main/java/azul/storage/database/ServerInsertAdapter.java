package azul.storage.database;

import app.v2ray.V2rayConfig;

/**
 * Binds one V2rayConfig to the 36 placeholders of the INSERT. Positions are 1-based and must
 * follow the column list in createQuery exactly. Shifting one field misplaces every later column.
 */
class ServerInsertAdapter extends androidx.room.e_2 {
    @Override // androidx.room.e_2
    public final void bind(V0.c_2 statement, Object entity) {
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
        V2rayConfig v2rayConfig = (V2rayConfig) entity;
        if (v2rayConfig.getIsp() == null) {
            statement.h(1);
        } else {
            statement.t(1, v2rayConfig.getIsp());
        }
        // Position 2 is the `jkdfidiodooo` column, so the remark is stored there.
        if (v2rayConfig.getRemark() == null) {
            statement.h(2);
        } else {
            statement.t(2, v2rayConfig.getRemark());
        }
        if (v2rayConfig.getFlag() == null) {
            statement.h(3);
        } else {
            statement.t(3, v2rayConfig.getFlag());
        }
        if (v2rayConfig.getType() == null) {
            statement.h(4);
        } else {
            statement.t(4, v2rayConfig.getType());
        }
        // configId fills the autoincrement `id` primary key. Under INSERT OR ABORT, an id that
        // already exists aborts the insert.
        if (v2rayConfig.getConfigId() == null) {
            statement.h(5);
        } else {
            statement.f(5, v2rayConfig.getConfigId().intValue());
        }
        if (v2rayConfig.getServerId() == null) {
            statement.h(6);
        } else {
            statement.f(6, v2rayConfig.getServerId().intValue());
        }
        if (v2rayConfig.getIp() == null) {
            statement.h(7);
        } else {
            statement.t(7, v2rayConfig.getIp());
        }
        if (v2rayConfig.getName() == null) {
            statement.h(8);
        } else {
            statement.t(8, v2rayConfig.getName());
        }
        if (v2rayConfig.getOrdering() == null) {
            statement.h(9);
        } else {
            statement.f(9, v2rayConfig.getOrdering().intValue());
        }
        if (v2rayConfig.getSubName() == null) {
            statement.h(10);
        } else {
            statement.t(10, v2rayConfig.getSubName());
        }
        // Booleans are stored as 1 for true and 0 for false. A null Boolean is not turned into 0.
        // It takes the same branch as the other null fields.
        Boolean status = v2rayConfig.getStatus();
        // Starts as null, so the isExpanded step below needs only the non-null branch.
        Integer expandedValue = null;
        if (status == null) {
            statusValue = null;
        } else {
            statusValue = Integer.valueOf(v2rayConfig.getStatus().booleanValue() ? 1 : 0);
        }
        if (statusValue == null) {
            statement.h(11);
        } else {
            statement.f(11, statusValue.intValue());
        }
        if (v2rayConfig.getIrancell() == null) {
            irancellValue = null;
        } else {
            irancellValue = Integer.valueOf(v2rayConfig.getIrancell().booleanValue() ? 1 : 0);
        }
        if (irancellValue == null) {
            statement.h(12);
        } else {
            statement.f(12, irancellValue.intValue());
        }
        if (v2rayConfig.getMokhaberat() == null) {
            mokhaberatValue = null;
        } else {
            mokhaberatValue = Integer.valueOf(v2rayConfig.getMokhaberat().booleanValue() ? 1 : 0);
        }
        if (mokhaberatValue == null) {
            statement.h(13);
        } else {
            statement.f(13, mokhaberatValue.intValue());
        }
        if (v2rayConfig.getIsHamrahAval() == null) {
            hamrahAvalValue = null;
        } else {
            hamrahAvalValue = Integer.valueOf(v2rayConfig.getIsHamrahAval().booleanValue() ? 1 : 0);
        }
        if (hamrahAvalValue == null) {
            statement.h(14);
        } else {
            statement.f(14, hamrahAvalValue.intValue());
        }
        if (v2rayConfig.getRightel() == null) {
            rightelValue = null;
        } else {
            rightelValue = Integer.valueOf(v2rayConfig.getRightel().booleanValue() ? 1 : 0);
        }
        if (rightelValue == null) {
            statement.h(15);
        } else {
            statement.f(15, rightelValue.intValue());
        }
        if (v2rayConfig.getAllIsp() == null) {
            allIspValue = null;
        } else {
            allIspValue = Integer.valueOf(v2rayConfig.getAllIsp().booleanValue() ? 1 : 0);
        }
        if (allIspValue == null) {
            statement.h(16);
        } else {
            statement.f(16, allIspValue.intValue());
        }
        if (v2rayConfig.getIsPremiumServer() == null) {
            premiumServerValue = null;
        } else {
            premiumServerValue = Integer.valueOf(v2rayConfig.getIsPremiumServer().booleanValue() ? 1 : 0);
        }
        if (premiumServerValue == null) {
            statement.h(17);
        } else {
            statement.f(17, premiumServerValue.intValue());
        }
        if (v2rayConfig.getIsPremiumServerV() == null) {
            premiumServerVValue = null;
        } else {
            premiumServerVValue = Integer.valueOf(v2rayConfig.getIsPremiumServerV().booleanValue() ? 1 : 0);
        }
        if (premiumServerVValue == null) {
            statement.h(18);
        } else {
            statement.f(18, premiumServerVValue.intValue());
        }
        // timeOut and pingTime go to positions 19 and 20, the `timeOut` and `ping_time` columns.
        if (v2rayConfig.getTimeOut() == null) {
            statement.h(19);
        } else {
            statement.f(19, v2rayConfig.getTimeOut());
        }
        if (v2rayConfig.getPingTime() == null) {
            statement.h(20);
        } else {
            statement.f(20, v2rayConfig.getPingTime());
        }
        // retryCount and maxPingTime land in the `jhvxjchvb` and `dfkvjdfkj` columns, at positions
        // 21 and 22.
        if (v2rayConfig.getRetryCount() == null) {
            statement.h(21);
        } else {
            statement.f(21, v2rayConfig.getRetryCount().intValue());
        }
        if (v2rayConfig.getMaxPingTime() == null) {
            statement.h(22);
        } else {
            statement.f(22, v2rayConfig.getMaxPingTime().intValue());
        }
        if (v2rayConfig.getServerPub() == null) {
            statement.h(23);
        } else {
            statement.t(23, v2rayConfig.getServerPub());
        }
        if (v2rayConfig.getIv() == null) {
            statement.h(24);
        } else {
            statement.t(24, v2rayConfig.getIv());
        }
        if (v2rayConfig.getTag() == null) {
            statement.h(25);
        } else {
            statement.t(25, v2rayConfig.getTag());
        }
        if (v2rayConfig.getCiphertext() == null) {
            statement.h(26);
        } else {
            statement.t(26, v2rayConfig.getCiphertext());
        }
        if (v2rayConfig.getUseOld() == null) {
            useOldValue = null;
        } else {
            useOldValue = Integer.valueOf(v2rayConfig.getUseOld().booleanValue() ? 1 : 0);
        }
        if (useOldValue == null) {
            statement.h(27);
        } else {
            statement.f(27, useOldValue.intValue());
        }
        // useAad is bound as the integer it already is, not mapped from a Boolean like useOld.
        if (v2rayConfig.getUseAad() == null) {
            statement.h(28);
        } else {
            statement.f(28, v2rayConfig.getUseAad().intValue());
        }
        if (v2rayConfig.getEncryptionType() == null) {
            statement.h(29);
        } else {
            statement.f(29, v2rayConfig.getEncryptionType().intValue());
        }
        if (v2rayConfig.getConnected() == null) {
            connectedValue = null;
        } else {
            connectedValue = Integer.valueOf(v2rayConfig.getConnected().booleanValue() ? 1 : 0);
        }
        if (connectedValue == null) {
            statement.h(30);
        } else {
            statement.f(30, connectedValue.intValue());
        }
        if (v2rayConfig.getSelected() == null) {
            selectedValue = null;
        } else {
            selectedValue = Integer.valueOf(v2rayConfig.getSelected().booleanValue() ? 1 : 0);
        }
        if (selectedValue == null) {
            statement.h(31);
        } else {
            statement.f(31, selectedValue.intValue());
        }
        if (v2rayConfig.getIsPremium() == null) {
            premiumValue = null;
        } else {
            premiumValue = Integer.valueOf(v2rayConfig.getIsPremium().booleanValue() ? 1 : 0);
        }
        if (premiumValue == null) {
            statement.h(32);
        } else {
            statement.f(32, premiumValue.intValue());
        }
        if (v2rayConfig.getIsExpanded() != null) {
            expandedValue = Integer.valueOf(v2rayConfig.getIsExpanded().booleanValue() ? 1 : 0);
        }
        if (expandedValue == null) {
            statement.h(33);
        } else {
            statement.f(33, expandedValue.intValue());
        }
        // privBytes is the only BLOB column, at position 34.
        if (v2rayConfig.getPrivBytes() == null) {
            statement.h(34);
        } else {
            statement.g(34, v2rayConfig.getPrivBytes());
        }
        // tx and rx are bound with no null check, matching their NOT NULL columns.
        statement.f(35, v2rayConfig.getTx());
        statement.f(36, v2rayConfig.getRx());
    }

    @Override // androidx.room.e_2
    public final String createQuery() {
        // The 36 column names and 36 placeholders must stay equal in count and in step with
        // bind(). With OR ABORT, a duplicate id fails the insert instead of replacing the row.
        return "INSERT OR ABORT INTO `servers` (`isp`,`jkdfidiodooo`,`flag`,`type`,`id`,`serverId`,`ip`,`name`,`ordering`,`subName`,`status`,`irancell`,`mokhaberat`,`hamrahaval`,`rightel`,`allIsp`,`isPremiumServer`,`isPremiumServerV`,`timeOut`,`ping_time`,`jhvxjchvb`,`dfkvjdfkj`,`serverPub`,`iv`,`tag`,`ciphertext`,`useOld`,`useAad`,`encryptionType`,`connected`,`selected`,`isPremium`,`isExpanded`,`privBytes`,`tx`,`rx`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public ServerInsertAdapter() {
    }
}
