/*
 * Describes a named, user-defined filter as plain immutable data: a CustomFilter carries an id, a
 * name and an ordered list of conditions, each one a subclass of the sealed Condition type. The
 * classes hold no logic and share no state. Code that applies a filter must branch on the concrete
 * Condition subclass, and since the hierarchy is sealed, a when over it can be exhaustive.
 */
package com.rentedor.models.entity

data class CustomFilter(
    val id: String,
    val name: String,
    val conditions: List<Condition>
) {
    /**
     * Each subclass is a data class whose equality and hashCode include its id, so two conditions
     * with the same values but different ids are not equal.
     */
    sealed class Condition {
        abstract val id: String

        /**
         * Airport and Country use this enum; Route declares its own.
         */
        enum class Direction {
            In,
            Out,
            Both
        }

        data class Aircraft(
            override val id: String,
            val value: String
        ) : Condition()

        data class AircraftAge(
            override val id: String,
            val value: List<Int>
        ) : Condition()

        /**
         * The operator may be null, in which case no Painted or Operated qualifier is set.
         */
        data class Airline(
            override val id: String,
            val icao: String,
            val operator: Operator?
        ) : Condition() {
            /*
             * Operators - used for painted and operated
             */
            enum class Operator {
                Painted,
                Operated,
            }
        }

        data class Categories(
            override val id: String,
            val value: Int
        ) : Condition()

        data class Airport(
            override val id: String,
            val iata: String,
            val direction: Direction
        ) : Condition()

        data class Country(
            override val id: String,
            val value: Int,
            val direction: Direction
        ) : Condition()

        data class Route(
            override val id: String,
            val value: String,
            val valueType: Type,
            val direction: Direction
        ) : Condition() {
            enum class Type {
                Airport,
                Country
            }

            /**
             * Inside Route this nested enum shadows Condition.Direction, so Route.direction holds
             * From or To and never In, Out or Both.
             */
            enum class Direction {
                From,
                To
            }
        }

        data class Altitude(
            override val id: String,
            val value: List<Int>
        ) : Condition()

        data class Speed(
            override val id: String,
            val value: List<Int>
        ) : Condition()

        data class Radar(
            override val id: String,
            val value: String
        ) : Condition()

        data class Registration(
            override val id: String,
            val value: String
        ) : Condition()

        data class Callsign(
            override val id: String,
            val value: String
        ) : Condition()

        data class Squawk(
            override val id: String,
            val value: String
        ) : Condition()
    }
}
