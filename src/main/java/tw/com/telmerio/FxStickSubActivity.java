package tw.com.telmerio;

public class FxStickSubActivity extends CommonActionBarActivity {
	private static final long serialVersionUID = 1L;
}
