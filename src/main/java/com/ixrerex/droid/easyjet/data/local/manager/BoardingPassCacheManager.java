/*
 * Reads, stores and removes BoardingPass entries through a BoardingPassCache, and builds an
 * ExternalDetails summary that counts the downloaded boarding passes of each flight in each PNR
 * for one user. getAllPNRS fetches the user's passes through getAllForProperty and looks up each
 * PNR's booking in a BookingCache. It then feeds each pass through addBoardingPassesToDetailsMap,
 * which finds or creates the per-PNR and per-flight details, adds one to the flight's count, and
 * marks the flight complete when the count equals the booking's adults plus children.
 * putBoardingPass converts incoming passes, stamps each with the username and hands them to the
 * cache with an asynchronous callback.
 */
package com.ixrerex.droid.easyjet.data.local.manager;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.local.cache.AsyncCallback;
import com.ixrerex.droid.easyjet.data.local.cache.BoardingPassCache;
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback;
import com.ixrerex.droid.easyjet.data.mapper.ThriftMapper;
import com.ixrerex.droid.easyjet.data.model.EJBoardingPass;
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassPO;
import com.ixrerex.droid.easyjet.data.model.ErrorResponse;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper;
import com.evrevex.journeytracker.domain.ExternalBookingDetail;
import com.evrevex.journeytracker.domain.ExternalDetails;
import com.evrevex.journeytracker.domain.ExternalFlightDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BoardingPassCacheManager implements EntityManager<BoardingPass> {
    private final BoardingPassCache boardingPassCache;
    /**
     * Property name that getAllPNRS filters cached passes by; the username is the value it must
     * match.
     */
    private static final String USERNAMEDBKEY = "username";
    /**
     * Kept only so getAllPNRS can open a BookingCache on the same context.
     */
    private Context context;

    @Override
    public void get(CacheCallback<BoardingPass> callback, BoardingPass arg) {

    }

    @Override
    public void getAll(CacheCallback<BoardingPass> callback, boolean shouldRefresh, boolean isOnline) {
        // Delivers the whole cached set synchronously with a null error and ignores both flags.
        callback.success(boardingPassCache.getAll(BoardingPass.class), null);
    }

    public Collection<BoardingPass> getGroup(String group) {
        return boardingPassCache.getGroup(BoardingPass.class, group);
    }

    public Collection getAll() {
        return boardingPassCache.getAll(BoardingPass.class);
    }

    public Collection<BoardingPass> getGroup(String group, String group2, String group3, String group4) {
        // Copies the cache's result into a new list, so the caller can change it without touching
        // what the cache returned.
        return new ArrayList<>(boardingPassCache.getGroup(BoardingPass.class, group, group2, group3, group4));
    }

    public Collection<BoardingPass> getGroup(String group, String group2, String group3) {
        // Same copying as the four-key overload, with three group keys.
        return new ArrayList<>(boardingPassCache.getGroup(BoardingPass.class, group, group2, group3));
    }

    public BoardingPassCacheManager(Context context) {
        this.context = context;
        boardingPassCache = new BoardingPassCache(context);
    }

    /**
     * Counts one boarding pass against its flight inside the booking detail for pnr, creating
     * either detail when absent.
     */
    public static void addBoardingPassesToDetailsMap(Map<String, ExternalBookingDetail> dataToBeSent, BoardingPass boardingPass, int totalNumberOfAdultsAndChildren, String pnr) {
        String flightNumber = boardingPass.getFlightNumber();
        ExternalBookingDetail externalBookingDetail = getExternalBookingDetail(dataToBeSent, pnr);
        ExternalFlightDetail externalFlightDetail = getExternalFlightDetails(flightNumber, externalBookingDetail, totalNumberOfAdultsAndChildren);
        externalBookingDetail.getFlightDetails().add(externalFlightDetail);
        // The put is required because getExternalBookingDetail does not insert a newly created
        // detail into the map; for an existing detail it simply stores it again.
        dataToBeSent.put(pnr, externalBookingDetail);
    }

    /**
     * Returns the mapped detail or a fresh one with an empty flight set, without adding the fresh
     * one to the map.
     */
    public static ExternalBookingDetail getExternalBookingDetail(Map<String, ExternalBookingDetail> dataToBeSent, String pnr) {
        ExternalBookingDetail externalBookingDetail = dataToBeSent.get(pnr);
        if (externalBookingDetail == null) {
            externalBookingDetail = new ExternalBookingDetail(pnr, new HashSet<>());
        }
        return externalBookingDetail;
    }

    public static ExternalFlightDetail getExternalFlightDetails(String flightNumber, ExternalBookingDetail externalBookingDetail, int totalNumberOfAdultsAndChildren) {
        ExternalFlightDetail externalFlightDetail = externalBookingDetail.findExternalFlightDetail(flightNumber);
        if (externalFlightDetail == null) {
            externalFlightDetail = new ExternalFlightDetail(flightNumber);
        }
        incrementNumberOfBoardingPassesDownloaded(externalFlightDetail);
        // Equality, not >=, so the flag is set only when this pass makes the count exactly reach
        // the total. For example, with 2 adults and 1 child the total is 3, and the third pass for
        // a flight moves the count from 2 to 3 and sets the flag.
        if (externalFlightDetail.getNumberOfBoardingPassesDownloaded() == totalNumberOfAdultsAndChildren) {
            externalFlightDetail.setAllBoardingPassesDownloaded(true);
        }
        return externalFlightDetail;
    }

    public static void incrementNumberOfBoardingPassesDownloaded(ExternalFlightDetail externalFlightDetail) {
        int numberOfBoardingPassesDownloaded = externalFlightDetail.getNumberOfBoardingPassesDownloaded();
        externalFlightDetail.setNumberOfBoardingPassesDownloaded(numberOfBoardingPassesDownloaded + 1);
    }

    public void getAllForProperty(CacheCallback<BoardingPass> callback, String propName, String propValue) {
        callback.success(boardingPassCache.getAllByProperty(BoardingPass.class, propName, propValue), null);
    }

    public ExternalDetails getAllPNRS(final String username) {
        final ExternalDetails[] externalDetails = new ExternalDetails[1];
        final BookingCache bookingCache = new BookingCache(context);
        getAllForProperty(new CacheCallback<BoardingPass>() {
            @Override
            public void success(Collection<BoardingPass> boardingPasses, ErrorResponse errorResponse) {
                Map<String, ExternalBookingDetail> dataToBeSent = new HashMap<>();
                for (BoardingPass boardingPass : boardingPasses) {
                    String pnr = boardingPass.getPnr();
                    Booking booking = bookingCache.get(pnr);
                    // A pass whose PNR has no cached booking is skipped, since there is no
                    // passenger total to compare against.
                    if (booking != null) {
                        int totalNumberOfAdultsAndChildren = BookingHelper.getTotalNumberOfAdultsAndChildren(booking);
                        addBoardingPassesToDetailsMap(dataToBeSent, boardingPass, totalNumberOfAdultsAndChildren, pnr);
                    }
                }
                Collection<ExternalBookingDetail> values = dataToBeSent.values();
                // The per-PNR details are copied into a new set for the result.
                externalDetails[0] = new ExternalDetails(new HashSet<>(values));
            }

            @Override
            public void failure(Object error) {
            }
        }, USERNAMEDBKEY, username);
        return externalDetails[0];
    }

    public BoardingPass getSingle(String ticketNumber) {
        // The ticket number serves as the cache key for a single pass.
        return boardingPassCache.get(BoardingPass.class, ticketNumber);
    }

    @Override
    public void remove(BoardingPass item) {
        boardingPassCache.remove(BoardingPass.class, item);
    }

    /**
     * Stores the given boarding passes for a user, skipping those with seat SAG.
     */
    public void putBoardingPass(final String username, List<EJBoardingPassPO> boardingPasses, AsyncCallback<BoardingPass> callback) {
        final List<BoardingPass> boardingPassesAdded = new ArrayList<>();
        for (EJBoardingPassPO ejBoardingPassPO : boardingPasses) {
            // boarding passes with seat SAG are not stored
            EJBoardingPass ejBoardingPass = ejBoardingPassPO.getBoardingPass();
            // A wrapper without a boarding pass throws NullPointerException here, which stops the
            // loop before anything is handed to the cache.
            Objects.requireNonNull(ejBoardingPass);
            // The seat number must be non-null, because equals is called on it.
            if (!ejBoardingPass.getSeatNumber().equals("SAG")) {
                BoardingPass boardingPass = ThriftMapper.convertBoardingPass(ejBoardingPassPO);
                boardingPass.setUsername(username);
                boardingPassesAdded.add(boardingPass);
            }
        }
        // On success the caller gets the converted list built above, not the cache's items. On
        // failure it gets an empty list.
        boardingPassCache.put(boardingPassesAdded, new AsyncCallback<BoardingPass>() {

            @Override
            public void failure(List<? extends BoardingPass> items) {
                callback.failure(Collections.<BoardingPass>emptyList());
            }

            @Override
            public void success(List<? extends BoardingPass> items) {
                callback.success(boardingPassesAdded);
            }
        });
    }

    public void removeAll() {
        boardingPassCache.removeAllBoardingPasses(BoardingPass.class);
    }
}
