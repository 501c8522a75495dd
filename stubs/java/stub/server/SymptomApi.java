package stub.server;

/**
 * The symptom calls of the stand-in server.
 */
final class SymptomApi {

    private SymptomApi() {
    }

    static void register(HospitalServer server) {
    }
}
