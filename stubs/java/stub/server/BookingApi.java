package stub.server;

/**
 * The booking calls of the stand-in server.
 */
final class BookingApi {

    private BookingApi() {
    }

    static void register(HospitalServer server) {
    }
}
