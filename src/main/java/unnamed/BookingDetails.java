package unnamed;

/**
 * The journey engine's details of one booking, against whose flight milestones a time window is
 * measured. BaseTimeWindow of this version reads none of its members.
 */
public class BookingDetails {
}
