package unnamed;

public interface q {

    void a(String type, String text);
}
