/*
 * Lists six scene conditions that StateProgress records as present or absent.
 */
package velvora.studios.occupation.progress;

@SuppressWarnings("java:S1214")
public enum StateType {

    home_soldier6_ring_bell,
    doctor_standing_next_to_commander,
    thomas_running_with_halftrack,
    leader_running_with_halftrack,
    thomas_ask_to_check_dead_soldier,
    infantry_and_panzer_gone,

}
