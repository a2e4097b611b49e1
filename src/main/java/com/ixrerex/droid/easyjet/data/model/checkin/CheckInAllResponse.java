/*
 * Immutable result of a bulk check-in that pairs boarding passes with an error string, both fixed
 * at construction. The list reference is stored as passed, without copying; here BoardingPass is
 * the checkin package's own type.
 */
package com.ixrerex.droid.easyjet.data.model.checkin;

import java.util.List;

public final class CheckInAllResponse {
    private final List<BoardingPass> boardingPasses;
    private final String error;

    public CheckInAllResponse(List<BoardingPass> boardingPasses, String error) {
        this.boardingPasses = boardingPasses;
        this.error = error;
    }

    public final List<BoardingPass> getBoardingPasses() {
        return this.boardingPasses;
    }

    public final String getError() {
        return this.error;
    }
}
