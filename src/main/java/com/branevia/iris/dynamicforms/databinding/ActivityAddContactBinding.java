/*
 * Holds typed references to the views of the activity_add_contact layout, a form of contact text
 * fields with a save button, plus two bindable variables: a NewContactActivity and a
 * NewContactPresenter. The static inflate and bind methods hand that layout id to ViewDataBinding,
 * and the concrete subclass built there passes the found views into the protected constructor,
 * which stores them in the final fields. The variable setters are abstract so the subclass can
 * mark dirty state and schedule a rebind, while the getters here just read the protected fields
 * the subclass writes.
 */
package com.branevia.iris.dynamicforms.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public abstract class ActivityAddContactBinding extends ViewDataBinding {

    
    
    
    
    /**
     * Each text field comes with the MyTextInputLayout that wraps it, declared right after it;
     * address and addressInput are the first pair, and the pattern holds through zip and zipInput.
     */
    public final com.google.android.material.textfield.TextInputEditText address;
    
    
    public final com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout addressInput;
    
    
    public final com.google.android.material.appbar.AppBarLayout appbar;
    
    
    
    
    public final com.google.android.material.textfield.TextInputEditText city;
    
    
    public final com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout cityInput;
    
    
    
    
    public final com.google.android.material.textfield.TextInputEditText company;
    
    
    public final com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout companyInput;
    
    
    
    
    public final com.google.android.material.textfield.TextInputEditText country;
    
    
    public final com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout countryInput;
    
    
    
    
    public final com.google.android.material.textfield.TextInputEditText email;
    
    
    /**
     * Named emailnput, matching the R.id.emailnput entry the subclass maps; it wraps email.
     */
    public final com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout emailnput;
    
    
    
    
    public final com.google.android.material.textfield.TextInputEditText firstName;
    
    
    public final com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout firstNameInput;
    
    
    
    
    public final com.google.android.material.textfield.TextInputEditText lastName;
    
    
    public final com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout lastNameInput;
    
    
    
    
    public final com.google.android.material.textfield.TextInputEditText phone;
    
    
    public final com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout phoneInput;
    
    
    
    
    /**
     * The subclass wires its click to the current view's saveContact, not to the presenter.
     */
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    
    
    public final android.widget.ScrollView scrollView;
    
    
    
    
    public final com.google.android.material.textfield.TextInputEditText state;
    
    
    public final com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout stateInput;
    
    
    
    
    public final androidx.appcompat.widget.Toolbar toolbar;
    
    
    
    
    public final com.google.android.material.textfield.TextInputEditText zip;
    
    
    public final com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout zipInput;
    
    /**
     * Written by the subclass's setView and read back by getView and, at click time, by the save
     * callback.
     */
    @Bindable
    protected com.branevia.iris.dynamicforms.ui.activity.property.NewContactActivity mView;
    /**
     * Written by setPresenter; the subclass's executeBindings never reads it, so changing it leads
     * to no view update.
     */
    @Bindable
    protected com.branevia.iris.dynamicforms.mvp.presentation.presenter.NewContactPresenter mPresenter;

    /**
     * The arguments after _localFieldCount follow field declaration order, which is alphabetical
     * by name; the subclass supplies each one from its bindings array and passes 0 for
     * _localFieldCount.
     */
    protected ActivityAddContactBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText address, com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout addressInput
        , com.google.android.material.appbar.AppBarLayout appbar, com.google.android.material.textfield.TextInputEditText city
        , com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout cityInput, com.google.android.material.textfield.TextInputEditText company
        , com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout companyInput, com.google.android.material.textfield.TextInputEditText country
        , com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout countryInput, com.google.android.material.textfield.TextInputEditText email
        , com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout emailnput, com.google.android.material.textfield.TextInputEditText firstName
        , com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout firstNameInput, com.google.android.material.textfield.TextInputEditText lastName
        , com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout lastNameInput, com.google.android.material.textfield.TextInputEditText phone
        , com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout phoneInput, androidx.appcompat.widget.AppCompatButton saveButton
        , android.widget.ScrollView scrollView, com.google.android.material.textfield.TextInputEditText state
        , com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout stateInput, androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.textfield.TextInputEditText zip, com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout zipInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressInput = addressInput;
        this.appbar = appbar;
        this.city = city;
        this.cityInput = cityInput;
        this.company = company;
        this.companyInput = companyInput;
        this.country = country;
        this.countryInput = countryInput;
        this.email = email;
        this.emailnput = emailnput;
        this.firstName = firstName;
        this.firstNameInput = firstNameInput;
        this.lastName = lastName;
        this.lastNameInput = lastNameInput;
        this.phone = phone;
        this.phoneInput = phoneInput;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.state = state;
        this.stateInput = stateInput;
        this.toolbar = toolbar;
        this.zip = zip;
        this.zipInput = zipInput;
    }

    /**
     * Implemented in the subclass to store the activity, set a dirty bit and request a rebind;
     * null is accepted and makes save clicks do nothing.
     */
    public abstract void setView(@Nullable com.branevia.iris.dynamicforms.ui.activity.property.NewContactActivity view);
    public com.branevia.iris.dynamicforms.ui.activity.property.NewContactActivity getView() {
        return mView;
    }
    /**
     * Implemented in the subclass as a plain store, with no dirty bit or change notice.
     */
    public abstract void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.NewContactPresenter presenter);
    public com.branevia.iris.dynamicforms.mvp.presentation.presenter.NewContactPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the library's default component; with attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static ActivityAddContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_add_contact and returns the binding the
        // library creates for that layout, typed as this class.
        return androidx.databinding.ViewDataBinding.<ActivityAddContactBinding>inflateInternal(inflater, R.layout.activity_add_contact, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityAddContactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddContactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAddContactBinding>inflateInternal(inflater, R.layout.activity_add_contact, null, false, component);
    }
    /**
     * Binds a view hierarchy already inflated from activity_add_contact, using the default
     * component.
     */
    public static ActivityAddContactBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddContactBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind resolves the binding from this layout id on the given view; the cast
        // assumes the view really came from that layout.
        return (ActivityAddContactBinding)bind(component, view, R.layout.activity_add_contact);
    }
}
