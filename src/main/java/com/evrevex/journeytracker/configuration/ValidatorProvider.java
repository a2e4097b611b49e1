package com.evrevex.journeytracker.configuration;

import wo.i_2;
import wo.l;

class ValidatorProvider {

    /**
     * One VALIDATOR, built once when the class loads, is shared by every configuration.
     */
    final static l
            VALIDATOR =
            i_2.a().a();

}
