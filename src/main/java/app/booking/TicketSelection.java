/*
 * Pairs a ticket with the list position it was bound at and the listener that a row's layout can
 * call back with both.
 */
package app.booking;

import com.selmeza.tazcara.model.response.Ticket;

public class TicketSelection {

    public interface TicketSelectListener {
        void onTicketSelected(Ticket ticket, int position);
    }

    public Ticket ticket;
    public TicketSelectListener listener;
    /**
     * Fixed at construction; a later move in the list needs a new instance.
     */
    public final int position;

    public TicketSelection(Ticket ticket, int position, TicketSelectListener listener) {
        this.listener = listener;
        this.ticket = ticket;
        this.position = position;
    }
}
