package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 广告所需的设备信息权限（READ_PHONE_STATE）
 */
public interface PermissionHelper {

    String PERMISSION = Manifest.permission.READ_PHONE_STATE;

    /**
     * Only checks; it never prompts.
     */
    static boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 通过无界面的 Fragment 申请权限：申请时 onShow，结果 onGranted 或 onDenied，之后 onDismiss
     */
    static void request(Context context, FragmentManager fm, PermissionListener listener) {
        // Each call adds a fresh headless fragment, so two calls give two prompts.
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        // commitAllowingStateLoss lets this run after state is saved, though the fragment may then
        // be lost on restore.
        fm.beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    interface PermissionListener {
        void onShow();

        void onDismiss();

        void onGranted();

        void onDenied();
    }

    class RequestFragment extends Fragment {
        public PermissionListener listener;
        private boolean requested;
        /**
         * registerForActivityResult must run before the fragment is created, which is why it is a
         * field initialiser.
         */
        private final ActivityResultLauncher<String> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                    if (listener != null) {
                        if (granted) {
                            listener.onGranted();
                        } else {
                            listener.onDenied();
                        }
                        // onDismiss always follows onGranted or onDenied.
                        listener.onDismiss();
                    }
                    // The fragment removes itself after any result, even with no listener.
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                });

        @Override
        public void onStart() {
            super.onStart();
            // requested stops a second prompt when onStart runs again. A fragment the system
            // recreates has a null listener and never prompts.
            if (!requested && listener != null) {
                requested = true;
                listener.onShow();
                launcher.launch(PERMISSION);
            }
        }
    }
}
