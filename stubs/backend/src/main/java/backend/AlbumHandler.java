/*
 * Replacement of the app's backend server for tests and the local start (stubs/backend).
 * AlbumHandler: the photo albums of profiles (list, create, add image, read, like, delete image).
 */
package backend;

import java.util.Comparator;
import java.util.Objects;
import java.util.stream.Collectors;

final class AlbumHandler {

    private static final String ALBUMS = BackendServer.REST + "profiles/" + BackendServer.PERSID + "/albums";
    private static final String IMAGE = ALBUMS + "/([^/]+)/images/(\\d+)";

    private AlbumHandler() {
    }

    static void register() {
        BackendServer.route("GET", ALBUMS, req -> {
            State.Person owner = BackendServer.person(req, req.group(1));
            req.json(200, BackendServer.state.albums.stream().filter(a -> Objects.equals(a.owner, owner.persid))
                    .sorted(Comparator.comparingLong((State.Album a) -> a.creationDate).reversed())
                    .map(a -> Views.album(a, req.me)).collect(Collectors.toList()));
        });
        BackendServer.route("POST", ALBUMS, AlbumHandler::create);
        BackendServer.route("POST", ALBUMS + "/([^/]+)/images", AlbumHandler::addImage);
        BackendServer.route("GET", IMAGE, req -> req.json(200, Views.image(image(req), req.me, true)));
        BackendServer.likeRoutes(IMAGE, AlbumHandler::image);
        BackendServer.route("DELETE", IMAGE, req -> {
            State.Image image = image(req);
            State.Album album = BackendServer.state.album(image.albumId);
            if (image.creator != req.me.persid && !Objects.equals(album.owner, req.me.persid)) {
                throw new Req.Fail(403, "FORBIDDEN", "not the owner");
            }
            BackendServer.state.images.remove(image);
            BackendServer.state.comments.removeIf(c -> c.imageId == image.id);
            req.noContent();
        });
    }

    private static State.Album album(Req req) {
        State.Person owner = BackendServer.person(req, req.group(1));
        State.Album album = BackendServer.state.album(req.group(2));
        if (album == null || !Objects.equals(album.owner, owner.persid)) {
            throw new Req.Fail(404, "NOT_FOUND", "album " + req.group(2));
        }
        return album;
    }

    private static State.Image image(Req req) {
        State.Album album = album(req);
        State.Image image = BackendServer.state.image(req.groupLong(3));
        if (image == null || !album.id.equals(image.albumId)) {
            throw new Req.Fail(404, "NOT_FOUND", "image " + req.group(3));
        }
        return image;
    }

    private static void create(Req req) throws Exception {
        State.Person me = BackendServer.self(req, req.group(1));
        State.Album album = new State.Album();
        album.id = String.valueOf(BackendServer.state.newId());
        album.owner = me.persid;
        album.type = "profile";
        album.title = req.required("title");
        album.description = req.field("description");
        album.creationDate = System.currentTimeMillis();
        BackendServer.state.albums.add(album);
        req.json(200, Views.album(album, me));
    }

    /** the album of the person's app uploads, which the app names "appuploads"; made on the first upload */
    private static State.Album appUploads(State.Person me) {
        State.Album album = BackendServer.state.album("appuploads-" + me.persid);
        if (album == null) {
            album = new State.Album();
            album.id = "appuploads-" + me.persid;
            album.owner = me.persid;
            album.type = "profile";
            album.title = "App Uploads";
            album.creationDate = System.currentTimeMillis();
            BackendServer.state.albums.add(album);
        }
        return album;
    }

    private static void addImage(Req req) throws Exception {
        State.Album album = "appuploads".equals(req.group(2)) ? appUploads(BackendServer.self(req, req.group(1))) : album(req);
        if (!Views.mayAddPhotos(album, req.me)) {
            throw new Req.Fail(403, "FORBIDDEN", "not the owner");
        }
        State.Image image = BackendServer.storeImage(req.part("image"), album.id, req.me.persid);
        image.description = req.field("description");
        req.json(200, Views.image(image, req.me, false));
    }
}
