package stub.server;

/**
 * The pedia calls of the stand-in server.
 */
final class PediaApi {

    private PediaApi() {
    }

    static void register(HospitalServer server) {
    }
}
