package vn.talvelor.base.activity;

/**
 * Base of the app's home screens: a BaseActivity, with its popup ad handling and back guard.
 */
public class BaseHomeActivity extends BaseActivity {
}
