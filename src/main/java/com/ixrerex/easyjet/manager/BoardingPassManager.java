/*
 * Stores and reads boarding passes through a BoardingPassCacheService created from the context. It
 * also starts check-in, boarding-pass download and special-assistance lookups whose callbacks
 * receive this manager. Cache reads report through CacheCallback.success on the calling thread.
 * putBoardingPass stamps the manager's username on a pass before caching it and echoes the pass
 * back as a one-element collection. markNoSpecialAssistance goes through that same path.
 */
package com.ixrerex.easyjet.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.ui.checkin.EJCheckinServiceFacade;
import com.ixrerex.easyjet.cache.BoardingPassCacheService;
import com.ixrerex.easyjet.cache.CacheCallback;
import com.ixrerex.easyjet.domain.model.BoardingPass;
import com.ixrerex.easyjet.domain.model.CapturedContactDetails;
import com.ixrerex.easyjet.domain.model.ContactDetails;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TPassenger;

import java.util.ArrayList;
import java.util.Collection;

public class BoardingPassManager {

    final Context context;
    private final EJCheckinServiceFacade checkinService;
    private final BoardingPassCacheService cacheService;
    private final String username;

    public BoardingPassManager(Context context, EJCheckinServiceFacade checkinService, String username) {
        this.context = context;
        this.cacheService = new BoardingPassCacheService(context);
        this.checkinService = checkinService;
        this.username = username;

    }

    /**
     * Calls success synchronously with everything of type BoardingPass in the cache.
     */
    public void getAll(CacheCallback<BoardingPass> callback) {
        callback.success(this.cacheService.getAll(BoardingPass.class));
    }


    /**
     * Filters the cache by the named property and value, and reports the result synchronously.
     */
    public void getAllForProperty(CacheCallback<BoardingPass> callback, String property, String value) {
        callback.success(this.cacheService.getAllByProperty(BoardingPass.class, property, value));
    }


    public void get(CacheCallback<BoardingPass> stringCacheCallback, BoardingPass key) {
    }

    public BoardingPass getSingle(String key) {
        return this.cacheService.get(BoardingPass.class, key);
    }

    public void remove(BoardingPass key) {
        this.cacheService.remove(BoardingPass.class, key);
    }

    public Collection<BoardingPass> getGroup(String origin) {
        return this.cacheService.getGroup(BoardingPass.class, origin);
    }

    /**
     * Returns a fresh ArrayList, so callers can modify the result without touching the collection
     * the cache returned.
     */
    public Collection<BoardingPass> getGroup(String pnr, String flightNumber, String username,String departureDate) {
        return new ArrayList<>(this.cacheService.getGroup(BoardingPass.class, pnr, flightNumber, username,departureDate));
    }

    public Collection<BoardingPass> getGroup(String pnr, String flightNumber, String username) {
        return new ArrayList<>(this.cacheService.getGroup(BoardingPass.class, pnr, flightNumber, username));
    }

    /**
     * The captured contact details are wrapped in ContactDetails before the request.
     * BoardingPassDownloadCallback gets this manager and the caller's callback.
     */
    public void downloadBoardingPass(CacheCallback callback, String pnr, TPassenger tPassenger, TFlight flight, boolean isFromImportedBooking, CapturedContactDetails capturedContactDetail) {
        final ContactDetails contactDetails = new ContactDetails(capturedContactDetail);
        checkinService.downloadBoardingPass(context, pnr, tPassenger, flight, isFromImportedBooking, false, contactDetails, new BoardingPassDownloadCallback(this, callback));
    }

    /**
     * Unlike the download, the check-in call takes the flight before the passenger.
     */
    public void checkInUser(CacheCallback callback, String pnr, TPassenger tPassenger, TFlight flight, boolean importedBooking, CapturedContactDetails capturedContactDetail) {
        final ContactDetails contactDetails = new ContactDetails(capturedContactDetail);
        checkinService.checkinPassenger(context, pnr, flight, tPassenger, importedBooking, contactDetails, new BoardingPassCheckinCallback(this, callback));
    }

    /**
     * Reads the "reg_id" token from the private "mediator_preferences" store, with an empty string
     * when it is absent. The lookup uses the pass's PNR, the passenger's last name and original
     * identification. SpecialAssistanceCallback receives the pass so it can update it.
     */
    final void loadSpecialAssistance(CacheCallback callback, BoardingPass boardingPass) {
        final SharedPreferences prefs = context.getSharedPreferences("mediator_preferences", Context.MODE_PRIVATE);
        final String notificationToken = prefs.getString("reg_id", "");
        RestManager manager = new RestManager(context);
        manager.getPassengerSpecialAssistance(
                boardingPass.getPnr(),
                boardingPass.getPassenger().getLastName(),
                false,
                notificationToken,
                boardingPass.getPassenger().getOriginalIdentification(),
                new SpecialAssistanceCallback(this, boardingPass, callback));
    }

    /**
     * Sets the special-assistance flag to 0 and then caches the pass, so the callback receives the
     * updated pass.
     */
    final void markNoSpecialAssistance(CacheCallback callback, BoardingPass boardingPass) {
        boardingPass.setIsSpecialAssistance(0);
        putBoardingPass(callback, boardingPass);
    }

    /**
     * Overwrites any username already on the pass with the one this manager was built with, so
     * cached passes are tied to that user.
     */
    public void putBoardingPass(CacheCallback callback, BoardingPass boardingPass) {
        boardingPass.setUsername(this.username);
        this.cacheService.put(boardingPass);
        Collection<BoardingPass> boardingPasses = new ArrayList<>();
        boardingPasses.add(boardingPass);
        callback.success(boardingPasses);
    }
}
