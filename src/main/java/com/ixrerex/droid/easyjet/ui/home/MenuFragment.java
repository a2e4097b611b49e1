/*
 * Home-screen menu fragment that builds six menu buttons, binds them in order to views tagged
 * "menuButton", and fills an info panel from the login state and the current reservation. On each
 * resume it rebuilds the buttons, refreshes the info text, scales the splash background, and
 * registers listeners for login changes and booking-count updates. Button clicks either start
 * activities or flows, or open hotel and car booking with the reservation from getReservation().
 * The reservation comes from outside through setInfoReservation and is shared by the info panel,
 * the panel click and the hotel and car launchers.
 */
package com.ixrerex.droid.easyjet.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.m_2;
import com.google.inject.Inject;
import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.ui.BaseFragment;
import com.ixrerex.droid.common.utils.AppRating;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.DrawableUtils;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.MainApplication;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.service.EJUserService.AuthenticationEvent;
import com.ixrerex.droid.easyjet.service.EJUserService.UserBookingsFetchedEvent;
import com.ixrerex.droid.easyjet.ui.flighttracker.FlightTrackerSearchActivity;
import com.ixrerex.droid.easyjet.ui.flow.BookingFlow;
import com.ixrerex.droid.easyjet.ui.myboardingpass.MyBoardingPassActivity;
import com.ixrerex.droid.easyjet.ui.mybookings.TReservationWrapper;
import com.ixrerex.droid.easyjet.util.EJAncillaryUrlBuilder;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TReservation;

import java.util.ArrayList;
import java.util.List;

import roboguice.event.EventListener;
import roboguice.inject.InjectView;

public class MenuFragment extends BaseFragment {

    /**
     * Couples a label string id and an icon drawable id with a click listener and, once bound, the
     * view that shows them.
     */
    static class MenuButtonDef {
        View.OnClickListener listener;
        /**
         * Null until bind is called, so applyIcon, applyText and showCount do nothing on a def
         * that was never bound.
         */
        View v;
        int label;
        final int drawableIcon;

        MenuButtonDef(int label, int drawableIcon) {
            this.label = label;
            this.drawableIcon = drawableIcon;
        }

        /**
         * The listener is read here, so it must be assigned before bind; setting it later does not
         * reach the view.
         */
        void bind(View v) {
            this.v = v;
            v.setOnClickListener(listener);
            applyIcon();
            applyText();
        }

        void applyIcon() {
            if (v != null) {
                View ico = v.findViewById(R.id.layout_menu_button_icon);
                if (ico instanceof ImageView) {
                    ((ImageView) ico).setImageResource(drawableIcon);
                }
            }
        }

        /**
         * Stores the new label id so a later bind also uses it, then updates the bound view if
         * there is one.
         */
        void applyText(int label) {
            this.label = label;
            applyText();
        }

        void applyText() {
            if (v != null) {
                View txt = v.findViewById(R.id.layout_menu_button_label);
                if (txt instanceof TextView) {
                    ((TextView) txt).setText(label);
                }
            }
        }

        /**
         * The count view is only ever made visible here and is not hidden again, so a count of 0
         * is shown as "0".
         */
        void showCount(int count) {
            if (v!=null) {

                View txt = v.findViewById(R.id.layout_menu_button_count);
                if (txt instanceof TextView) {
                    txt.setVisibility(View.VISIBLE);
                    ((TextView) txt).setText(String.valueOf(count));
                }
            }
        }
    }

    @Inject
	EJUserService userService;

	/**
	 * Rebuilt by initButtons on every resume; its order decides which found view each def is bound
	 * to.
	 */
	private final List<MenuButtonDef> menuButtons = new ArrayList<MenuButtonDef>();
	private BitmapDrawable backgroundImage;
    /**
     * May be null; the info panel, the panel click and getReservation all check it.
     */
    TReservationWrapper infoReservation;

	@InjectView(R.id.info_text)
	private TextView infoText;

	@InjectView(R.id.info_caption)
	private TextView infoCaption;

	@InjectView(R.id.info_panel_container)
	private View infoPanelContainer;

    @InjectView(R.id.main_container)
    private ViewGroup mainContainer;

    private MenuButtonDef myBookings;
    private MenuButtonDef bookFlights;
    private MenuButtonDef boardingPasses;
    private MenuButtonDef bookHotel;
    private MenuButtonDef bookCar;
    private MenuButtonDef flightStatus;

    public MenuFragment() {
		super(R.layout.home);
	}

	/**
	 * Stores the reservation even when the fragment is not added; setInfo then does nothing, and
	 * onResume shows it later.
	 */
	public void setInfoReservation(TReservationWrapper infoReservation) {
		this.infoReservation = infoReservation;
		setInfo();
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
        infoPanelContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no reservation the info panel ignores taps.
                if(infoReservation!=null) {
                    onMyBookingsClick();
                }
            }
        });
	}

    private void handleBackground() {
        // Measured with UNSPECIFIED specs, so the size is the container's natural content size,
        // not the screen size.
        mainContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int mcHeight = mainContainer.getMeasuredHeight();
        int mcWidth = mainContainer.getMeasuredWidth();
        // A zero width or height would give an empty bitmap, so the background is left unchanged
        // until both are known.
        if(mcHeight!=0 && mcWidth!=0) {
                // The first call scales the splash resource; later calls scale the image kept from
                // the previous call, or one passed to setBackgroundDrawable.
                if(backgroundImage==null) {
                    backgroundImage = DrawableUtils.resizeDrawable((BitmapDrawable) getActivity().getResources().getDrawable(R.drawable.home_splash), mcWidth, mcHeight);
                } else {
                    backgroundImage = DrawableUtils.resizeDrawable(backgroundImage, mcWidth, mcHeight);
                }
                mainContainer.setBackgroundDrawable(backgroundImage);
        }
    }

    @Override
	public void onResume() {
		super.onResume();
		// Buttons are built before the listeners are registered, so myBookings is set by the time
		// a booking-count event arrives.
		initButtons();

		setInfo();
        handleBackground();

        registerListener(AuthenticationEvent.class, new EventListener<AuthenticationEvent>() {
            @Override
            public void onEvent(EJUserService.AuthenticationEvent event) {
                loginStatusChanged();
            }
        });
        registerListener(UserBookingsFetchedEvent.class, new EventListener<UserBookingsFetchedEvent>() {
            @Override
            public void onEvent(UserBookingsFetchedEvent event) {
                numberOfBookingsUpdated(event.getUserBookingCount());
            }
        });
	}

	public void setInfo() {
	    // Guarded because getActivity() is only usable once the fragment is attached.
	    if(isAdded()) {
            String caption = getActivity().getString(R.string.home_default_caption);
            String text = getActivity().getString(R.string.home_default_caption_body);
            // Logged-out users, and users with no reservation, keep the default caption and body.
            if (userService != null && userService.isLoggedIn()) {
                String name = userService.getAuthProfile().getProfile().getContact()
                        .getFirstName();
                caption = getActivity().getString(R.string.home_welcome_back, name);
                if (infoReservation != null) {
                    if (infoReservation.isIsDisrupted()) {
                        // Each component whose flight list is not empty overwrites the text, so
                        // the last one wins: components landing at A then B give a body naming B.
                        for (TAirComponent cmp : infoReservation.getComponents()) {
                            TFlight flight = CollectionUtils.first(cmp.getFlights());
                            if (flight != null) {
                                String place = flight.getRoute().getDestinationAirport()
                                        .getName();
                                text = String.format(
                                        getActivity().getString(R.string.home_disrupt_info_body),
                                        place);
                            }
                        }
                    } else {
                        TAirComponent cmp = CollectionUtils.first(infoReservation.getComponents());
                        if (cmp != null) {
                            TFlight flight = CollectionUtils.first(cmp.getFlights());
                            if (flight != null) {
                                // Whole days from today's midnight to the departure date:
                                // departing tomorrow gives 1 and the singular string, three days
                                // out gives 3 and the plural string; 0 or negative days leave the
                                // default body.
                                TDate today = TUtils.toDate(TUtils.getTodayMidnight());
                                final int days = TUtils.dayDiff(today, flight.getDepartureDate()
                                        .getDate());
                                if (days == 1) {
                                    text = getActivity().getString(R.string.home_booking_day,
                                            days);
                                } else if (days > 1) {
                                    text = getActivity().getString(R.string.home_booking_days,
                                            days);
                                }
                            }
                        }
                    }
                }
            }
            infoCaption.setText(caption);
            infoText.setText(text);
        }
	}

    public void loginStatusChanged() {
        // Skipped while hidden; onResume calls setInfo anyway, so the panel catches up when shown
        // again.
        if(isVisible()) {
            if(userService!=null && userService.isLoggedIn()) {
                AppRating.get().onLogin();
            } else {
                AppRating.get().onLogout();
            }
            setInfo();
        }
    }

    /**
     * Called from the bookings-fetched event; if fewer views were found than defs, myBookings may
     * be unbound and the count is dropped.
     */
    final void numberOfBookingsUpdated(int userBookingCount) {
        myBookings.showCount(userBookingCount);
    }

    /*
	 * build list of buttons, associate an icon, label and event listener to each
	 * button.
	 */
	private void initButtons() {
		// Cleared first so that repeated resumes do not pile up defs from earlier passes.
		menuButtons.clear();

		bookFlights = new MenuButtonDef(R.string.nav_button_book_flights,
				R.drawable.plane_newroute);
		bookFlights.listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBookFlightClick();
			}
		};

		boardingPasses = new MenuButtonDef(R.string.menu_call_checkin_desk,
				R.drawable.airplane_ticket_horz);
		boardingPasses.listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBoardingPassesClick();
			}
		};

		myBookings = new MenuButtonDef(R.string.nav_button_my_bookings,
				R.drawable.list_bullets_star);
		myBookings.listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends a tracker hit built from "Home page", "Click" and "My Bookings" before
				// moving to the bookings screen.
				Tracker t = ((MainApplication) getActivity().getApplication())
						.getTracker();
				t.a(new m_2().a("Home page").b("Click").c("My Bookings")
						.a());
				onMyBookingsClick();
			}
		};

		flightStatus = new MenuButtonDef(R.string.nav_button_flight_status,
				R.drawable.flight_plane_route_arrived_blue);
		flightStatus.listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onFlightStatusClick();
			}
		};

		bookHotel = new MenuButtonDef(R.string.nav_button_book_hotel,
				R.drawable.icon_hotel);
		bookHotel.listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Receives null from getReservation for imported or disrupted bookings, or when
				// there is no reservation.
				EJAncillaryUrlBuilder.launchHotelBooking(getActivity(),
						getReservation());
				Tracker t = ((MainApplication) getActivity().getApplication())
						.getTracker();
				t.a(new m_2().a("Home page").b("Click").c("Hotel")
						.a());
			}
		};

		bookCar = new MenuButtonDef(R.string.nav_button_book_car,
				R.drawable.icon_car);
		bookCar.listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Tracker t = ((MainApplication) getActivity().getApplication())
						.getTracker();
				t.a(new m_2().a("Home page").b("Click").c("Car")
						.a());
				// With an auth profile the car booking is given the profile's contact as well;
				// otherwise only the reservation.
				if (userService.getAuthProfile() != null) {
					EJAncillaryUrlBuilder.launchCarBooking(getActivity(),
							getReservation(),
							userService.getAuthProfile().getProfile()
                                    .getContact()
                    );
				} else {
					EJAncillaryUrlBuilder.launchCarBooking(getActivity(),
							getReservation());
				}
			}
		};

		// The add order must match the order of the tagged views in the layout: the first tagged
		// view gets Book flights, the second My bookings, and so on.
		menuButtons.add(bookFlights);
		menuButtons.add(myBookings);
		menuButtons.add(flightStatus);
		menuButtons.add(boardingPasses);
		menuButtons.add(bookHotel);
		menuButtons.add(bookCar);

		final List<View> menuButtonViews = new ArrayList<View>();
		findMenuButtons(mainContainer, menuButtonViews);

		// Binds by index up to the shorter list, so extra views get no def and extra defs stay
		// unbound.
		for (int i = 0; i < menuButtons.size() && i<menuButtonViews.size(); i++) {
			menuButtons.get(i).bind(menuButtonViews.get(i));
		}
	}

	/**
	 * Imported or disrupted bookings yield null, so the hotel and car launchers are not given
	 * them.
	 */
	final TReservation getReservation() {
		return infoReservation != null && !infoReservation.isImported()
                && !infoReservation.isIsDisrupted()
				? infoReservation.getReservation()
				: null;
	}

	/**
	 * Depth-first, in child order, and it keeps searching inside a tagged view, so nested tagged
	 * views are collected right after their parent.
	 */
	private void findMenuButtons(ViewGroup parent, List<View> views) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			if ("menuButton".equals(v.getTag())) {
				views.add(v);
			}
			if (v instanceof ViewGroup) {
				findMenuButtons((ViewGroup) v, views);
			}
		}
	}

	final void onBookFlightClick() {
		ControlFlow.start(getActivity(), BookingFlow.class);
	}

	@SuppressWarnings("unused")
	private void onLogOutClick() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setTitle(R.string.title_logout)
                .setMessage(
						EJStringUtils.capatiliseFirstLetter(getActivity()
                                .getString(R.string.title_logout_message)) + "?"
                )
				.setCancelable(true)
				.setPositiveButton(R.string.ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								userService.logout();
								infoReservation = null;
							}
						})
				.setNegativeButton(R.string.cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

							}
						});
		builder.create().show();
	}

	/**
	 * Does nothing unless the hosting activity implements PseudoClickListener.
	 */
	final void onMyBookingsClick() {
		if (getActivity() instanceof PseudoClickListener) {
			((PseudoClickListener) getActivity()).moveToBookings();
		}
	}

	final void onFlightStatusClick() {
		startActivity(new Intent(getActivity(), FlightTrackerSearchActivity.class));
	}

    final void onBoardingPassesClick() {
        Intent intent = new Intent(getActivity(), MyBoardingPassActivity.class);
        // Request code 0 is not checked when the result comes back; onActivityResult acts only on
        // the extra.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result carrying "show_my_flights" as true switches to the bookings screen; a null
        // intent or a missing extra does nothing.
        if(data!=null && data.getBooleanExtra("show_my_flights", false)) {
            onMyBookingsClick();
        }
    }

    /**
     * The next handleBackground call scales this image to the container instead of loading the
     * splash resource.
     */
    public void setBackgroundDrawable(BitmapDrawable backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    /**
     * Sets each label id again and resolves it against the current resources; defs are null before
     * the first resume, hence the checks.
     */
    public void updateStrings() {
        if(myBookings!=null) {
            myBookings.applyText(R.string.nav_button_my_bookings);
        }
        if(bookFlights!=null) {
            bookFlights.applyText(R.string.nav_button_book_flights);
        }
        if(flightStatus!=null) {
            flightStatus.applyText(R.string.nav_button_flight_status);
        }
        if(boardingPasses !=null) {
            boardingPasses.applyText(R.string.menu_call_checkin_desk);
        }
        if(bookHotel!=null) {
            bookHotel.applyText(R.string.nav_button_book_hotel);
        }
        if(bookCar!=null) {
            bookCar.applyText(R.string.nav_button_book_car);
        }
    }
}
