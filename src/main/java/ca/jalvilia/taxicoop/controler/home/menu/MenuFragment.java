/*
 * Hosts a child menu area that shows either a client menu or a driver menu fragment. onCreateView
 * creates both menu instances when they are null and places the client menu in the frame layout
 * only on its first run. On later runs the stored transaction marks that this step is done, so it
 * is skipped. showDriverFragment and showClientFragment swap the frame's content through
 * replaceFragment. They must be called only after onCreateView, because the menu fields are null
 * before it.
 */
package ca.jalvilia.taxicoop.controler.home.menu;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.jalvilia.taxicoop.R;

public class MenuFragment extends Fragment {

    ClientMenuFragment clientMenu;
    DriverMenuFragment driverMenu;
    FragmentTransaction baseMenuTransaction;
    FragmentManager baseMenuFragManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_menu, container, false);

        // Menu instances are made once per instance and kept across view recreation, so the show
        // methods always use the ones held by the child fragment manager.
        if (clientMenu == null) {
            clientMenu = new ClientMenuFragment();
        }
        if (driverMenu == null) {
            driverMenu = new DriverMenuFragment();
        }

        baseMenuFragManager = getChildFragmentManager();

        // baseMenuTransaction is non-null after the first pass, so a recreated view does not
        // replace the frame again and whichever menu the child manager holds stays in place.
        if (baseMenuTransaction == null) {
            baseMenuTransaction = baseMenuFragManager.beginTransaction();
            baseMenuTransaction.replace(R.id.base_menu_frame_layout, clientMenu);
            baseMenuTransaction.commit();
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Returns without a transaction when the fragment is already added, for example when
     * showClientFragment is called while the client menu is showing. Any exception from the commit
     * is swallowed, and the current menu stays shown.
     */
    private void replaceFragment(Fragment newFragment){
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        if (newFragment.isAdded()){
            //Prevent already added fragment to be added twice
            return;
        }

        try {
            getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.base_menu_frame_layout, newFragment);
            // The swap is recorded without a name on the child manager's back stack.
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (Exception e){
            //TODO handle exception better
        }
    }

    public void showDriverFragment() {
        replaceFragment(driverMenu);
    }

    public void showClientFragment() {

        replaceFragment(clientMenu);
    }
}
