/*
 * Realm-stored person on a holiday, held as four strings (title, full name, type and age), with
 * equality over all four.
 */
package com.ixrerex.droid.easyjet.data.model.holiday

import com.ixrerex.droid.easyjet.data.model.BaseData

import io.realm.RealmObject

const val HOLIDAY_PERSON_SCHEMA = "HolidayPerson"
const val HOLIDAY_PERSON_TITLE_FIELD = "title"
const val HOLIDAY_PERSON_FULLNAME_FIELD = "fullName"
const val HOLIDAY_PERSON_TYPE_FIELD = "type"
const val HOLIDAY_PERSON_AGE_FIELD = "age"

/**
 * Class that holds user's holiday people data.
 */
open class HolidayPerson(var title: String? = "", var fullName: String? = "", var type: String? = "", var age: String? = "") : RealmObject(), BaseData {

    /**
     * Equal only to an object of exactly the same runtime class whose four strings match by ==,
     * two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HolidayPerson

        if (this.title != other.title) return false
        if (this.fullName != other.fullName) return false
        if (this.type != other.type) return false
        if (this.age != other.age) return false

        return true
    }

    /**
     * Hashes the same four strings with the 31 multiplier; a null string adds 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + age.hashCode()

        return result
    }

}
