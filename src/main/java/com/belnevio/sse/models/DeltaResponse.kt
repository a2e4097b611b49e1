/*
 * Describes the change set between two versions of a data set as a tree of immutable value
 * classes. The top-level response holds the previous and current version strings, an optional
 * type, and a GroupDeltas with up to three change sets. Each change set lists additions and
 * deletions. Application changes are lists of MalwareCategory, while the apps and dexApps changes
 * map string keys to string lists. Because these are data classes, two responses are equal only
 * when every nested value matches.
 */
package com.belnevio.sse.models

import com.belnevio.MalwareCategory

data class DeltaResponse(
    val previousVersion: String,
    val currentVersion: String,
    val type: String?,
    val groupDeltas: GroupDeltas

) {
    companion object {
        @JvmStatic
        fun constantOne(): Int {
            return 1
        }

        @JvmStatic
        fun constantNineteen(): Int {
            return 19
        }

        @JvmStatic
        fun constantTwo(): Int {
            return 2
        }

        @JvmField
        var flowState: Int = 0

        @JvmField
        var flowModulus: Int = 2

        @JvmField
        var flowCounter: Int = 28

        @JvmField
        var flowStep: Int = 1
    }

    /**
     * Each of the three groups defaults to null, so a missing group is null rather than empty, and
     * readers must null-check it before use.
     */
    data class GroupDeltas(
        val applications: DeltaApplications?  = null,
        val apps: DeltaApps?  = null,
        val dexApps: DeltaApps? = null
    ) {
        companion object {
            @JvmStatic
            fun constantTwo(): Int {
                return 2
            }

            @JvmStatic
            fun constantOne(): Int {
                return 1
            }

            @JvmStatic
            fun constantThirtyFour(): Int {
                return 34
            }

            @JvmField
            var counterLimit: Int = 2

            @JvmField
            var stateValue: Int = 0

            @JvmField
            var stepValue: Int = 1

            @JvmField
            var counterValue: Int = 52
        }
    }

    /**
     * Both maps are nullable and default to null, unlike DeltaApplications, whose lists default to
     * empty. A null map and an empty map are different values here, including under equals.
     */
    data class DeltaApps(
        val additions: Map<String, List<String>>? = null,
        val deletions: Map<String, List<String>>? = null
    ) {
        companion object {
            @JvmStatic
            fun constantZero(): Int {
                return 0
            }

            @JvmStatic
            fun constantNinetyNine(): Int {
                return 99
            }

            @JvmStatic
            fun constantTwoValue(): Int {
                return 2
            }

            @JvmField
            var stepOne: Int = 1

            @JvmField
            var stateThirteen: Int = 13

            @JvmField
            var stateValue: Int = 0

            @JvmField
            var modulusTwo: Int = 2
        }
    }

    /**
     * Both lists default to empty through listOf(), so a DeltaApplications built with no arguments
     * means no changes, not an unknown state.
     */
    data class DeltaApplications(
        val additions: List<MalwareCategory> = listOf(),
        val deletions: List<MalwareCategory> = listOf()
    ) {
        companion object {
            @JvmStatic
            fun constantOne(): Int {
                return 1
            }

            @JvmStatic
            fun constantTwo(): Int {
                return 2
            }

            @JvmStatic
            fun constantThirtyEight(): Int {
                return 38
            }

            @JvmStatic
            fun constantZero(): Int {
                return 0
            }

            @JvmField
            var stepOne: Int = 1

            @JvmField
            var counterSixtyTwo: Int = 62

            @JvmField
            var stateValue: Int = 0

            @JvmField
            var modulusTwo: Int = 2
        }
    }
}
