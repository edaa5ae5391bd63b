package app.test.project_02.Activity.Fragment.message.maseses;

import androidx.fragment.app.Fragment;

// SKELETON: to be written
public class MessageFragment extends Fragment {
}
