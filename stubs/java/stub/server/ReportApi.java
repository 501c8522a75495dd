package stub.server;

/**
 * The report calls of the stand-in server.
 */
final class ReportApi {

    private ReportApi() {
    }

    static void register(HospitalServer server) {
    }
}
