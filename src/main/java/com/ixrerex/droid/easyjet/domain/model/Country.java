/*
 * Realm model storing a country's code, ISO3 code, name and phone code. Every getter and setter
 * goes through the realmGet$/realmSet$ accessors rather than the fields. When Realm returns a
 * managed proxy subclass, that subclass overrides those accessors to read and write the database.
 * An unmanaged instance simply uses the plain fields.
 */
package com.ixrerex.droid.easyjet.domain.model;

import io.realm.RealmObject;
import io.realm.CountryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Country extends RealmObject implements CountryRealmProxyInterface {

    private String code;

    private String iso3Code;

    private String name;

    private int phoneCode;

    public Country(String code, String name, int phoneCode, String iso3Code) {
        // Managed proxies need their object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$code(code);
        realmSet$name(name);
        realmSet$phoneCode(phoneCode);
        realmSet$iso3Code(iso3Code);
    }

    /**
     * Realm needs a public no-argument constructor to create proxies and load objects. It injects
     * the same context as the full constructor.
     */
    public Country() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getIso3Code() {
        return realmGet$iso3Code();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getPhoneCode() {
        return realmGet$phoneCode();
    }

    /**
     * These accessor bodies serve only unmanaged instances; a managed proxy replaces them with its
     * own.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$iso3Code() {
        return iso3Code;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$phoneCode() {
        return phoneCode;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$iso3Code(String iso3Code) {
        this.iso3Code = iso3Code;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phoneCode(int phoneCode) {
        this.phoneCode = phoneCode;
    }

    /**
     * Setters route through realmSet$, so on a managed object the write goes to Realm and needs an
     * open write transaction.
     */
    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setIso3Code(String iso3Code) {
        realmSet$iso3Code(iso3Code);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPhoneCode(int phoneCode) {
        realmSet$phoneCode(phoneCode);
    }
}
