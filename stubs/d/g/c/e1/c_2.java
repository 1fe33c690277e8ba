// Stand-in for the IronSource ad SDK (not served here), under the short names the app calls:
// an error, a = its code, b = its message.
package d.g.c.e1;

public class c_2 {
    private final int code;
    private final String message;

    public c_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
