/*
 * Shows a list of cars in a RecyclerView and passes the listener on to each row holder, which
 * reports taps through CarSelectionListener. The list reference comes from the caller and can be
 * swapped with setCarList. The adapter does not refresh itself, so callers must follow each swap
 * with notifyDataSetChanged. Item count and item lookup both read the current list.
 */
package ca.jalvilia.taxicoop.controler.driver.disponibilities.cars;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ca.jalvilia.taxicoop.R;
import ca.jalvilia.taxicoop.model.call.twinning.Car;

import java.util.ArrayList;
import java.util.List;

public class CarSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds whatever list was last given, without copying it, so changes the caller makes to that
     * list show up here.
     */
    List<Car> carList = new ArrayList<>();

    /**
     * Implemented by the hosting activity, which receives the tapped Car.
     */
    public interface CarSelectionListener {
        void onCarSelectedEventClicked(Car car);
    }

    CarSelectionListener listener;
    private LayoutInflater mInflater;

    public CarSelectionAdapter(Context context, List<Car> cars, CarSelectionListener listener) {
        mInflater = LayoutInflater.from(context);
        this.carList = cars;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.view_car_selection_item, parent, false);
        ButterKnife.bind(this, itemView);
        return new CarSelectionViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates CarSelectionViewHolder rows, so this check always
        // passes for rows from this adapter.
        if (holder instanceof CarSelectionViewHolder) {
            Car car = getItem(position);
            ((CarSelectionViewHolder) holder).onBind(car);
        }
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    /**
     * List.get throws IndexOutOfBoundsException for a position outside the current list.
     */
    public Car getItem(int position) {
        return carList.get(position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // This recycling hook pairs with onBind in onBindViewHolder.
        if (holder instanceof CarSelectionViewHolder) {
            ((CarSelectionViewHolder) holder).onUnbind();
        }
    }

    public void setCarList(List<Car> carList) {
        this.carList = carList;
    }
}
