/*
 * Typed handle on the task_list_item layout, exposing its checkbox and the TaskModel it shows.
 * Every inflate and bind overload reaches ViewDataBinding's inflateInternal or bind with
 * R.layout.task_list_item. The short overloads add DataBindingUtil's default component. setTask is
 * abstract, so storing mTask and refreshing the checkbox belong to a concrete subclass; getTask
 * only reads the field.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.TaskModel;

/**
 * View references and the task variable for the task_list_item layout.
 */
public abstract class TaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox1;

  @Bindable
  protected TaskModel mTask;

  protected TaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
  }

  public abstract void setTask(@Nullable TaskModel task);

  @Nullable
  public TaskModel getTask() {
    // Returns the stored reference, or null when no task has been set.
    return mTask;
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.task_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root to its own container.
    return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.task_list_item, null, false, component);
  }

  public static TaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for task_list_item, the layout this class stands for.
    return (TaskListItemBinding)bind(component, view, R.layout.task_list_item);
  }
}
