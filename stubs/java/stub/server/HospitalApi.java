package stub.server;

/**
 * The hospital calls of the stand-in server.
 */
final class HospitalApi {

    private HospitalApi() {
    }

    static void register(HospitalServer server) {
    }
}
