package app.test.project_02.Activity.Fragment.home.settings;

/**
 * One earning task: its title, what to do, and the link to open.
 */
public class TaskItem {
    private String title;
    private String description;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }
}
