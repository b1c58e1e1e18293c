/*
 * Inflates its own layout and binds lazily; occasion types, the chosen date, the name error and
 * the dismissal all come from the view model's flows. Confirm passes the typed name and the yearly
 * switch to createOccasionReminder. The view model answers with either the name error or a
 * dismissal event. Dates picked in the dialog go back to the view model as epoch milliseconds.
 */
package com.q8.flowers.app.presentation.myOccasions

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.AddMyOccasionBottomSheetFragmentBinding
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.extentions.observe
import com.q8.flowers.app.util.viewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds an occasion reminder: a name (the recipient's to begin with), an occasion type, a date (the
 * delivery date to begin with) and whether it repeats every year.
 */
class AddMyOccasionBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Use this to build the sheet, so its arguments survive recreation. In this file only
         * RECIPIENT_NAME is read back from them.
         */
        fun createInstance(recipientName: String, deliveryDate: String) =
            AddMyOccasionBottomSheetFragment().apply {
                arguments = bundleOf(
                    ConstantMember.RECIPIENT_NAME to recipientName,
                    "DELIVERY_DATE" to deliveryDate
                )
            }
    }

    private val binding by viewBinding(AddMyOccasionBottomSheetFragmentBinding::bind)
    private val viewModel: AddMyOccasionViewModel by viewModel()
    /**
     * The locale is fixed to English so the month abbreviation stays in Latin letters even when
     * the app runs in Arabic: two-digit day, three-letter month, four-digit year.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.add_my_occasion_bottom_sheet_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name is seeded only on first creation. After recreation the EditText restores the
        // user's edits itself, and seeding again would overwrite them.
        if (savedInstanceState == null)
            binding.occasionNameEditText.setText(arguments?.getString(ConstantMember.RECIPIENT_NAME).orEmpty())

        val typesAdapter = RecyclerDelegationAdapter(requireContext()).apply {
            addDelegate(OccasionTypeAdapterDelegate(requireContext()) { viewModel.onOccasionTypeSelected(it) })
        }
        binding.occasionTypeList.adapter = typesAdapter
        // The decoration is told whether the layout is Arabic, presumably to mirror its spacing.
        binding.occasionTypeList.addItemDecoration(OccasionTypesItemDecoration(Preferences.isArabic()))

        binding.changeDateButton.setOnClickListener { showDatePicker() }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // The name and the switch are read at click time, so the view model gets whatever is
            // on screen at that moment.
            viewModel.createOccasionReminder(
                binding.occasionNameEditText.text.toString(),
                binding.yearlyReminderSwitch.isChecked
            )
        }

        observe(viewModel.occasionTypesUiFlow) { typesAdapter.items = it }
        observe(viewModel.selectedDateFlow) { binding.selectedDateText.text = dateFormat.format(it) }
        observe(viewModel.nameValidationIsErrorFlow) { isError ->
            binding.occasionNameText.error = if (isError) getString(R.string.required) else null
        }
        observe(viewModel.dismissEventFlow) { dismiss() }
    }

    private fun showDatePicker() {
        // The picker opens on the view model's current date. Calendar months are 0-based, and the
        // callback's month is passed back to set() unchanged, so no conversion is needed.
        val calendar = Calendar.getInstance().apply { time = viewModel.selectedDate }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            viewModel.onDateSelected(Calendar.getInstance().apply { set(year, month, day) }.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
