package garnofen.api.booking.models.rq;

/**
 * The TPA_Extensions of a booking request, with or without an alternative payment.
 */
public interface TPAExtensionsInterface {
}
