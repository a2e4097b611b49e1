/*
 * A Realm-persisted journey component holding its flights, departure and arrival both as Date
 * values and as preformatted date and time strings, a stop count and an international flag.
 * Accessors are plain get/set pairs with no checks. The Date fields and their string counterparts
 * are set independently, and nothing here keeps them in step. Booking counts these objects to
 * decide whether it is multileg.
 */
package com.ixrerex.easyjet.domain.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class Component extends RealmObject {

	/**
	 * Realm list of the Flight objects in this component. numberOfStops is stored separately and
	 * not derived from this list's size.
	 */
	private RealmList<Flight> flights;
	private Date departureDate;
	private Date arrivalDate;
	private String arrivalStringDate;
	private String arrivalStringTime;
	private String departureStringDate;
	private String departureStringTime;
	private int numberOfStops;
	private boolean international;

	public Component() {
	}

	public RealmList<Flight> getFlights() {
		return flights;
	}

	public void setFlights(RealmList<Flight> flights) {
		this.flights = flights;
	}

	public Date getDepartureDate() {
		return departureDate;
	}

	public void setDepartureDate(Date departureDate) {
		this.departureDate = departureDate;
	}

	public Date getArrivalDate() {
		return arrivalDate;
	}

	public void setArrivalDate(Date arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public int getNumberOfStops() {
		return numberOfStops;
	}

	public void setNumberOfStops(int numberOfStops) {
		this.numberOfStops = numberOfStops;
	}

	public boolean isInternational() {
		return international;
	}

	public void setInternational(boolean international) {
		this.international = international;
	}

	public String getArrivalStringDate() {
		return arrivalStringDate;
	}

	public void setArrivalStringDate(String arrivalStringDate) {
		this.arrivalStringDate = arrivalStringDate;
	}

	public String getDepartureStringDate() {
		return departureStringDate;
	}

	public void setDepartureStringDate(String departureStringDate) {
		this.departureStringDate = departureStringDate;
	}

	public String getArrivalStringTime() {
		return arrivalStringTime;
	}

	public void setArrivalStringTime(String arrivalStringTime) {
		this.arrivalStringTime = arrivalStringTime;
	}

	public String getDepartureStringTime() {
		return departureStringTime;
	}

	public void setDepartureStringTime(String departureStringTime) {
		this.departureStringTime = departureStringTime;
	}

}
