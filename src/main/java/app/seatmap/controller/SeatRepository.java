package app.seatmap.controller;

/**
 * What the seat screen's view model holds its trip repository as; seatselection.SeatRepositoryImpl
 * is the one implementation.
 */
public interface SeatRepository {
}
