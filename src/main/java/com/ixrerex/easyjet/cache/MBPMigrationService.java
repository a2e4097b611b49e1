/*
 * Moves boarding passes from the older provider into the Realm-backed store. Each pass that has
 * not expired is mapped to the domain model and handed to the manager. The manager gets a
 * MigrationCallback that carries the source bean.
 */
package com.ixrerex.easyjet.cache;

import android.content.Context;

import com.ixrerex.droid.easyjet.bean.BoardingPassBean;
import com.ixrerex.droid.easyjet.providers.BoardingPassProvider;
import com.ixrerex.easyjet.domain.utils.mapper.BoardingPassMapper;
import com.ixrerex.easyjet.manager.BoardingPassManager;

import java.util.List;

public class MBPMigrationService {

    final BoardingPassProvider boardingPassProvider;
    private final BoardingPassManager boardingPassManager;

    public MBPMigrationService(Context context, BoardingPassManager manager) {
        this.boardingPassProvider = new BoardingPassProvider(context);
        this.boardingPassManager = manager;
    }

    public void migrateBoardingPassesToRealm() {
        // Only passes that have not expired are migrated.
        List<BoardingPassBean> boardingPasses = boardingPassProvider.getAllBoardingPassesWhereNotExpired();

        if (!boardingPasses.isEmpty()) {
            for (BoardingPassBean bpBean : boardingPasses) {
                // Each pass is handed over one at a time, and each gets its own callback tied to
                // its source bean.
                boardingPassManager.putBoardingPass(new MigrationCallback(this, bpBean),
                        BoardingPassMapper.convertBoardingPass(bpBean));
            }
        }
    }
}
