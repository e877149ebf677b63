/*
 * Renders task entries as checkboxes and hands taps to a TaskListInterface listener instead of
 * changing the models itself. An entry whose tanim is "SDE" is disabled and labelled with that
 * text alone. Any other entry is labelled as tanim, " : ", adSoyad. On a tap, the listener gets
 * the row position and the negation of the stored checked flag, and the caller decides how to
 * update the list.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.TaskListItemBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.TaskModel;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.TaskListViewHolder> {
    List<TaskModel> taskModelList;
    TaskListInterface listInterface;

    public TaskListAdapter(List<TaskModel> taskModelList, TaskListInterface listListener) {
        this.taskModelList = taskModelList;
        this.listInterface = listListener;
    }

    @NonNull
    @Override
    public TaskListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The generated TaskListItemBinding gives typed access to checkBox1. attachToRoot is false
        // because RecyclerView adds the row itself.
        TaskListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.task_list_item, parent, false);


        return new TaskListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskListViewHolder holder, final int position) {
        // equals is called on tanim, so every entry needs a non-null tanim or binding throws.
        holder.binding.checkBox1.setEnabled(!taskModelList.get(position).getTanim().equals("SDE"));
        holder.binding.checkBox1.setText(taskModelList.get(position).getTanim().equals("SDE") ? taskModelList.get(position).getTanim() : taskModelList.get(position).getTanim() + " : " + taskModelList.get(position).getAdSoyad());
        // The checked state is set from the model on every bind so that a recycled row does not
        // keep the previous item's tick.
        holder.binding.checkBox1.setChecked(taskModelList.get(position).isChecked());
        holder.binding.checkBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound. The value sent is the
                // opposite of the stored flag: a stored false sends true.
                listInterface.onItemClicked(position, !taskModelList.get(position).isChecked());
            }
        });

    }

    @Override
    public int getItemCount() {
        return taskModelList.size();
    }

    static class TaskListViewHolder extends RecyclerView.ViewHolder {

        private final TaskListItemBinding binding;

        public TaskListViewHolder(TaskListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }

    /**
     * Receives the tapped position and the checked value the tap asks for. Storing it and
     * refreshing the list is left to the implementer.
     */
    public interface TaskListInterface {
        void onItemClicked(int position, boolean value);
    }
}
