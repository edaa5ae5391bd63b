package app.test.project_02.Activity.Auth;

import app.test.project_02.Activity.SplashActivity.SplashActivity;

/**
 * Signs in again after the stored uid and token were cleared, the same way the splash screen does.
 */
public class LoginActivity extends SplashActivity {
}
