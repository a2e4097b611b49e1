package unnamed;

/**
 * The journey engine's context of one evaluation, handed to Scenario's checks. The scenario code
 * of this version reads none of its members.
 */
public class JourneyContext {
}
