/*
 * A Realm-persisted booking keyed by its PNR, holding route, dates, status flags, passengers,
 * pricing and the list of journey components. Fields marked @Ignore are not stored by Realm, so
 * isStandby, canRefund, isMultileg, isDivergent and canRefundComponent live only on the in-memory
 * instance. Two getters work their value out instead of just returning the field: isMultileg
 * counts components, and isDivergent combines the standby and read-only flags.
 */
package com.ixrerex.easyjet.domain.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

public class Booking extends RealmObject {

	/**
	 * This is the required primary key. A second Booking with the same PNR refers to the same
	 * Realm row, so PNRs must be unique and non-null.
	 */
	@Required
	@PrimaryKey
	private String pnr;
	/**
	 * Indexed, like isImported and isCheckInAvailable, which lets Realm queries filter on these
	 * fields through an index.
	 */
	@Index
	private String lastName;
	@Index
	private boolean isImported;
	@Index
	private boolean isCheckInAvailable;
	private String paymentStatusDetails;
	private Date departureDate;
	private Date created;
	private Date endDate;
	private String originCountryName;
	private String originCountryIata;
	private String destinationCountryName;
	private String destinationCountryIata;
	private boolean isDisrupted;
	private boolean isPaymentComplete;
	private boolean isReadOnly;
	private boolean isFlexi;
	/**
	 * Realm-managed link to Passenger objects, which are stored as their own rows and referenced
	 * from this list.
	 */
	private RealmList<Passenger> passengers;
	/**
	 * Not persisted, so an instance read back from Realm has this as false until it is set again.
	 */
	@Ignore
	private boolean isStandby;
	@Ignore
	private boolean isMultileg;
	@Ignore
	private boolean canRefund;
	@Ignore
	private boolean isDivergent;
	private Pricing pricing;
	private RealmList<PassengerSelection> passengerSelections;
	private RealmList<Component> components;
	private RealmList<AdditionalInfoLine> additionalInfo;
	@Ignore
	private boolean canRefundComponent;

	public Booking() {

	}

	public String getPnr() {
		return pnr;
	}

	public void setPnr(String pnr) {
		this.pnr = pnr;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public boolean isImported() {
		return isImported;
	}

	public void setIsImported(boolean isImported) {
		this.isImported = isImported;
	}

	public boolean isCheckInAvailable() {
		return isCheckInAvailable;
	}

	public void setIsCheckInAvailable(boolean isCheckInAvailable) {
		this.isCheckInAvailable = isCheckInAvailable;
	}

	public String getPaymentStatusDetails() {
		return paymentStatusDetails;
	}

	public void setPaymentStatusDetails(String paymentStatusDetails) {
		this.paymentStatusDetails = paymentStatusDetails;
	}

	public Date getDepartureDate() {
		return departureDate;
	}

	public void setDepartureDate(Date departureDate) {
		this.departureDate = departureDate;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public String getOriginCountryName() {
		return originCountryName;
	}

	public void setOriginCountryName(String originCountryName) {
		this.originCountryName = originCountryName;
	}

	public String getOriginCountryIata() {
		return originCountryIata;
	}

	public void setOriginCountryIata(String originCountryIata) {
		this.originCountryIata = originCountryIata;
	}

	public String getDestinationCountryName() {
		return destinationCountryName;
	}

	public void setDestinationCountryName(String destinationCountryName) {
		this.destinationCountryName = destinationCountryName;
	}

	public String getDestinationCountryIata() {
		return destinationCountryIata;
	}

	public void setDestinationCountryIata(String destinationCountryIata) {
		this.destinationCountryIata = destinationCountryIata;
	}

	public boolean isDisrupted() {
		return isDisrupted;
	}

	public void setIsDisrupted(boolean isDisrupted) {
		this.isDisrupted = isDisrupted;
	}

	public boolean isPaymentComplete() {
		return isPaymentComplete;
	}

	public void setIsPaymentComplete(boolean isPaymentComplete) {
		this.isPaymentComplete = isPaymentComplete;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public RealmList<Passenger> getPassengers() {
		return passengers;
	}

	public void setPassengers(RealmList<Passenger> passengers) {
		this.passengers = passengers;
	}

	public boolean isStandby() {
		return isStandby;
	}

	public void setIsStandby(boolean isStandby) {
		this.isStandby = isStandby;
	}

	/**
	 * Whenever components is non-null, this recomputes and caches the flag as more than two
	 * components: 2 components give false, 3 give true. With null components it returns the last
	 * cached value, false by default.
	 */
	public boolean isMultileg() {
		if (getComponents() != null) {
			isMultileg = getComponents().size() > 2;
		}
		return isMultileg;
	}

	public RealmList<Component> getComponents() {
		return components;
	}

	public void setComponents(RealmList<Component> components) {
		this.components = components;
	}

	public boolean isCanRefund() {
		return canRefund;
	}

	public void setCanRefund(boolean canRefund) {
		this.canRefund = canRefund;
	}

	public boolean isReadOnly() {
		return isReadOnly;
	}

	public void setIsReadOnly(boolean isReadOnly) {
		this.isReadOnly = isReadOnly;
	}

	public RealmList<AdditionalInfoLine> getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(RealmList<AdditionalInfoLine> additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public boolean isFlexi() {
		return isFlexi;
	}

	public void setIsFlexi(boolean flexi) {
		isFlexi = flexi;
	}

	public Pricing getPricing() {
		return pricing;
	}

	public void setPricing(Pricing pricing) {
		this.pricing = pricing;
	}

	public RealmList<PassengerSelection> getPassengerSelections() {
		return passengerSelections;
	}

	public void setPassengerSelections(RealmList<PassengerSelection> passengerSelections) {
		this.passengerSelections = passengerSelections;
	}

	/**
	 * The result comes from the standby and read-only flags, not from the value given to
	 * setIsDivergent. It is true only for a read-only booking that is not standby: standby false
	 * and read-only true gives true. The & operator always evaluates both getters.
	 */
	public boolean isDivergent() {
		return !isStandby() & isReadOnly();
	}

	public void setIsDivergent(boolean divergent) {
		isDivergent = divergent;
	}
}
