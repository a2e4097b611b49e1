/*
 * Drives AppVersionInteractorImp through a fake gateway that counts its loads and always answers
 * with supported versions 2.24 and 2.25 and the leaving-support version 2.24. Every answer is
 * written to one recording callback, so the test can check the answers in call order together with
 * the number of loads.
 */
package com.ixrerex.easyjet.domain.interactor.version;

import static org.junit.Assert.assertEquals;

import com.ixrerex.easyjet.data.gateway.appversion.AppVersionGateway;
import com.ixrerex.easyjet.data.gateway.appversion.AppVersionGatewayCallback;
import com.ixrerex.easyjet.data.repository.AppVersionRestRepository;
import com.ixrerex.easyjet.domain.model.AppVersion;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The version check: supported and leaving-support lists come from one gateway answer. */
public class AppVersionInteractorImpTest {

    /**
     * Counts gateway loads across all interactors, because the gateway is shared while each
     * interactor gets its own repository.
     */
    private int loads;
    private final List<String> answers = new ArrayList<>();

    private final AppVersionGateway gateway = new AppVersionGateway() {
        @Override
        public void loadVersionConfigurations(AppVersionGatewayCallback callback) {
            loads++;
            // The first array holds the supported versions and the second the leaving-support
            // versions.
            callback.onSuccess(new AppVersion[] {new AppVersion("2.24"), new AppVersion("2.25")},
                    new AppVersion[] {new AppVersion("2.24")});
        }
    };

    private final VerificationCallback record = new VerificationCallback() {
        @Override
        public void onVerified(boolean didMeetConditions) {
            answers.add(String.valueOf(didMeetConditions));
        }

        @Override
        public void onError() {
            answers.add("error");
        }
    };

    private AppVersionInteractorImp interactor(String current) {
        // Each interactor gets a new repository over the shared gateway, so nothing one interactor
        // loaded reaches another.
        return new AppVersionInteractorImp(new AppVersion(current), new AppVersionRestRepository(gateway));
    }

    @Test
    public void eachCheckReadsItsOwnListOnceAndThenAnswersFromIt() {
        AppVersionInteractorImp latest = interactor("2.25");
        latest.isCurrentVersionLastSupported(record);
        latest.isCurrentVersionSupported(record);
        latest.isCurrentVersionSupported(record);
        AppVersionInteractorImp leaving = interactor("2.24");
        leaving.isCurrentVersionLastSupported(record);
        interactor("2.20").isCurrentVersionSupported(record);

        // 2.25 is not leaving support (false) and is supported on both checks (true, true). 2.24
        // is leaving support (true), and 2.20 is not supported (false).
        assertEquals("[false, true, true, true, false]", answers.toString());
        // Five checks make only four loads. The repeated isCurrentVersionSupported on the same
        // interactor reuses its list, while each of the other four is the first check of its kind
        // on its interactor.
        assertEquals(4, loads);
    }
}
