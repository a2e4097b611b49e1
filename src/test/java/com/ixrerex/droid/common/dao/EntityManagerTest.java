package com.ixrerex.droid.common.dao;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** The bean tables that the app's database helper creates. */
public class EntityManagerTest {

    @EntityManager.Table("Pass")
    static class Bean {
        @EntityManager.Id
        long id;
        @EntityManager.Column("pnr")
        String pnr;
        @EntityManager.Column("flexible")
        boolean flexible;
        @EntityManager.Column("barcode")
        byte[] barcode;
        String notStored;
    }

    @Test
    public void annotatedFieldsBecomeColumnsWithTheIdAsKey() {
        assertEquals(Arrays.asList("CREATE TABLE IF NOT EXISTS Pass (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "pnr TEXT, flexible INTEGER, barcode BLOB);"),
                EntityManager.getSqlCreateTableStatements(new Class<?>[] {Bean.class}));
    }
}
