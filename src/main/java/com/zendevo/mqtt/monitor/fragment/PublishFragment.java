/*
 * Screen for publishing one message through the shared ConnectionManager. The layout provides only
 * three empty containers. onViewCreated fills them with a message field, QoS 0 to 2 radio buttons
 * with a retained checkbox, and a topic field with the publish button. A tap reads these views,
 * rejects an empty topic, and passes topic, text, QoS and the retained flag on.
 */
package com.zendevo.mqtt.monitor.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zendevo.R;
import com.zendevo.databinding.FragmentMqttPublishBinding;
import com.zendevo.mqtt.ConnectionManager;

/**
 * Publishes a message on the current connection: topic, message, QoS and retained flag.
 */
public class PublishFragment extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView. It is cleared there so the fragment does
     * not hold on to a destroyed view tree.
     */
    private FragmentMqttPublishBinding binding;
    private EditText etTopic;
    private EditText etMessage;
    private RadioGroup rgQos;
    private CheckBox cbRetained;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMqttPublishBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The groups hold no views of their own; the inputs are added here.
        etMessage = new EditText(getContext());
        etMessage.setHint("message");
        binding.messageGroup.addView(etMessage);

        rgQos = new RadioGroup(getContext());
        rgQos.setOrientation(RadioGroup.HORIZONTAL);
        // Each button carries its QoS as an Integer tag, which publish reads back. The generated
        // id is needed because check and getCheckedRadioButtonId work by view id.
        for (int qos = 0; qos <= 2; qos++) {
            RadioButton rb = new RadioButton(getContext());
            rb.setId(View.generateViewId());
            rb.setText("QoS " + qos);
            rb.setTag(qos);
            rgQos.addView(rb);
            // QoS 0 starts out checked, so publish finds a checked button.
            if (qos == 0) {
                rgQos.check(rb.getId());
            }
        }
        binding.qosGroup.addView(rgQos);
        cbRetained = new CheckBox(getContext());
        cbRetained.setText("retained");
        binding.qosGroup.addView(cbRetained);

        etTopic = new EditText(getContext());
        etTopic.setHint("topic");
        binding.topicGroup.addView(etTopic);
        Button btnPublish = new Button(getContext());
        btnPublish.setText(R.string.publish);
        btnPublish.setOnClickListener(v -> publish());
        binding.topicGroup.addView(btnPublish);
    }

    private void publish() {
        String topic = etTopic.getText().toString();
        // An empty topic is rejected by the client, so it is not sent.
        if (TextUtils.isEmpty(topic)) {
            Toast.makeText(getActivity(), "topic", Toast.LENGTH_SHORT).show();
            return;
        }
        // The message may be empty. Only the topic is checked.
        String message = etMessage.getText().toString();
        // The checked button is found by id inside the group and its tag is cast back. For
        // example, the third button gives qos 2.
        View checked = rgQos.findViewById(rgQos.getCheckedRadioButtonId());
        int qos = (int) checked.getTag();
        // The retained flag is the checkbox state at the moment of the tap.
        ConnectionManager.getInstance().publish(topic, message, qos, cbRetained.isChecked());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
