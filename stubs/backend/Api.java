// Stand-in replacement of the app's server, written for this project (the real server can't be had):
// the 27 root fields of backend/schema.graphqls over in-memory data, wired into graphql-java.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import org.reactivestreams.FlowAdapters;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SubmissionPublisher;
import java.util.function.Function;
import java.util.stream.Stream;

final class Api {
    /** A message (text, image or gift) costs this many coins: the client asks for at least 15 before it sends. */
    static final int MESSAGE_COST = 15;
    static final int START_COINS = 100;
    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final DateTimeFormatter TS =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final List<DateTimeFormatter> BIRTHDAY =
            List.of(DateTimeFormatter.ofPattern("dd/MM/yyyy"), DateTimeFormatter.ISO_LOCAL_DATE);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A refusal that reaches the client as a GraphQL error carrying just this message. */
    static final class Fail extends RuntimeException {
        Fail(String message) { super(message, null, false, false); }
    }

    /** An uploaded file (a multipart part) as the Upload scalar's value. */
    record Upload(String fileName, String contentType, byte[] bytes) {}

    static final class User {
        final long id;
        final String uid;
        final Instant created = now();
        String name = "", about, email, phone, birthday, location, gender;
        double coin = START_COINS;
        boolean premium, online;
        Long lastChatId;
        final List<Img> images = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>(), dislikes = new LinkedHashSet<>(), friends = new LinkedHashSet<>();
        User(long id, String uid) { this.id = id; this.uid = uid; }
    }
    record Img(long id, String url, double order) {}
    record Chat(long id, long starter, long receiver, List<Msg> msgs) {
        boolean has(long userId) { return starter == userId || receiver == userId; }
    }
    static final class Msg {
        final long id, sender, chatId;
        final String text, type, image;
        final Instant created = now();
        boolean read;
        Msg(long id, long sender, long chatId, String text, String type, String image) {
            this.id = id; this.sender = sender; this.chatId = chatId; this.text = text; this.type = type; this.image = image;
        }
    }
    record Notif(long id, long to, long from, String type, String message) {}
    /** A live subscription: `key` is the user id, or the chat id for messageSentToChat. */
    record Sub(String field, long key, SubmissionPublisher<Object> pub) {}

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> byUid = new HashMap<>(), tokens = new ConcurrentHashMap<>();
    private final Map<Long, Chat> chats = new LinkedHashMap<>();
    private final List<Notif> notifs = new ArrayList<>();
    private final List<long[]> matches = new ArrayList<>(); // {sender (who completed it), receiver}
    private final List<Sub> subs = new CopyOnWriteArrayList<>();
    final Map<String, Upload> files = new ConcurrentHashMap<>();
    private final Map<String, Object> catalogue;
    private long seq;
    final GraphQL graphQL;

    Api() {
        catalogue = GSON.fromJson(resource("backend/catalogue.json"), Map.class);
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("bigint", Api::toLong, Api::toLong))
                .scalar(scalar("DateTime", v -> v instanceof Instant i ? TS.format(i) : v.toString(), v -> v.toString()))
                .scalar(scalar("Upload", v -> { throw new CoercingSerializeException("Upload is input only"); },
                        v -> { if (v instanceof Upload) return v; throw new CoercingParseValueException("Not a file upload"); }))
                .type("Query", t -> t
                        .dataFetcher("getAboutStatus", locked(this::aboutStatus))
                        .dataFetcher("getAllNotifications", locked(this::notifications))
                        .dataFetcher("getAllUsers", locked(this::allUsers))
                        .dataFetcher("getChatMessages", locked(e -> memberChat(me(e), num(e.getArgument("chatId"))).msgs().stream().map(Api::msgMap).toList()))
                        .dataFetcher("getChats", locked(this::chatList))
                        .dataFetcher("getCoinPackages", e -> catalogue.get("coinPackages"))
                        .dataFetcher("getLikes", locked(this::likesOfMe))
                        .dataFetcher("getMatches", locked(this::matchList))
                        .dataFetcher("getMe", locked(e -> profile(me(e))))
                        .dataFetcher("getPremiumPackages", e -> catalogue.get("premiumPackages"))
                        .dataFetcher("getUserById", locked(this::userById)))
                .type("Mutation", t -> t
                        .dataFetcher("addDislike", locked(this::addDislike))
                        .dataFetcher("addFriend", locked(this::addFriend))
                        .dataFetcher("addLike", locked(this::addLike))
                        .dataFetcher("authenticateUser", locked(this::authenticate))
                        .dataFetcher("getChat", locked(e -> { User me = me(e); return chat(me, other(me, e.getArgument("receiverId")), true).id; }))
                        .dataFetcher("markMessagesAsRead", locked(this::markRead))
                        .dataFetcher("sendMessage", locked(this::sendMessage))
                        .dataFetcher("setProfileVisit", locked(this::profileVisit))
                        .dataFetcher("updateLogUser", locked(this::logUser))
                        .dataFetcher("updateUserImages", locked(this::updateImages))
                        .dataFetcher("updateUser", locked(this::updateUser))
                        .dataFetcher("verifyAndConsumePurchase", locked(this::verifyPurchase))
                        .dataFetcher("verifySubscription", locked(this::verifySubscription)))
                .type("Subscription", t -> t
                        .dataFetcher("chatUpdated", locked(e -> feed(e, "chatUpdated", me(e).id)))
                        .dataFetcher("messageSentToChat", locked(e -> feed(e, "messageSentToChat", memberChat(me(e), num(e.getArgument("chatId"))).id)))
                        .dataFetcher("newNotification", locked(e -> feed(e, "newNotification", me(e).id))))
                .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                        new SchemaParser().parse(resource("backend/schema.graphqls")), wiring))
                .defaultDataFetcherExceptionHandler(p -> CompletableFuture.completedFuture(
                        DataFetcherExceptionHandlerResult.newResult().error(GraphqlErrorBuilder
                                .newError(p.getDataFetchingEnvironment())
                                .message(Objects.requireNonNullElse(p.getException().getMessage(), p.getException().toString()))
                                .build()).build()))
                .build();
    }

    /** The user that an `authorization: Bearer <access_token>` value (or a bare token) names, else null. */
    User userFor(String authorization) {
        if (authorization == null) return null;
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        return tokens.get(t);
    }

    /** Runs when a WebSocket subscription ends: drops its feed. */
    void close(Sub s) {
        subs.remove(s);
        s.pub().close();
    }

    // ------------------------------------------------------------------ auth and profile

    private Object authenticate(DataFetchingEnvironment e) {
        Map<?, ?> claims = claims(e.getArgument("idToken"));
        if (claims == null || !(claims.get("uid") instanceof String uid) || uid.isBlank())
            return map("access_token", null, "user", null, "status", map("code", 401, "message", "Invalid id token"));
        User u = byUid.get(uid);
        boolean created = u == null;
        if (created) {
            u = new User(++seq, uid);
            users.put(u.id, u);
            byUid.put(uid, u);
        }
        if (u.name.isEmpty() && claims.get("name") instanceof String n) u.name = n;
        if (u.email == null && claims.get("email") instanceof String m) u.email = m;
        if (u.phone == null && claims.get("phone") instanceof String p) u.phone = p;
        byte[] raw = new byte[24];
        RANDOM.nextBytes(raw);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
        tokens.put(token, u);
        return map("access_token", token, "user", profile(u),
                "status", map("code", created ? 201 : 200, "message", created ? "User created" : "Signed in"));
    }

    /** The claims of "stub." + base64url(JSON object), the id token of the app's FirebaseAuth stand-in. */
    private static Map<?, ?> claims(String idToken) {
        if (idToken == null || !idToken.startsWith("stub.")) return null;
        try {
            return GSON.fromJson(new String(Base64.getUrlDecoder().decode(idToken.substring(5)), StandardCharsets.UTF_8), Map.class);
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /** True while an about text waits for review; this stand-in has no reviewer, so a saved text is live at once. */
    private Object aboutStatus(DataFetchingEnvironment e) {
        me(e);
        return false;
    }

    private Object updateUser(DataFetchingEnvironment e) {
        User me = me(e);
        Map<String, Object> in = e.getArgument("updateUserInput");
        String birthday = (String) in.get("birthday");
        if (birthday != null && birthDate(birthday) == null) throw new Fail("Invalid birthday: " + birthday);
        if (in.get("name") != null) me.name = (String) in.get("name");
        if (in.get("email") != null) me.email = (String) in.get("email");
        if (in.get("phone") != null) me.phone = (String) in.get("phone");
        if (in.get("about") != null) me.about = (String) in.get("about");
        // No moderator here: a new about text is approved at once, with the app's sender-less admin notice.
        if (in.get("about") != null) notify(me, null, "aboutAccept", "Hakkında kısmın onaylandı");
        if (birthday != null) me.birthday = birthday;
        if (in.get("location") != null) me.location = (String) in.get("location");
        if (in.get("gender") != null) me.gender = (String) in.get("gender");
        List<Upload> images = e.getArgument("images");
        if (images != null) for (Upload u : images) addImage(me, u, nextOrder(me), e);
        return profile(me);
    }

    private Object updateImages(DataFetchingEnvironment e) {
        User me = me(e);
        List<Upload> uploads = Objects.requireNonNullElse(e.getArgument("uploadedImages"), List.of());
        List<Integer> deleted = Objects.requireNonNullElse(e.getArgument("deletedImageIds"), List.of());
        List<Integer> orders = e.getArgument("orders");
        if (orders != null && orders.size() != uploads.size())
            return map("success", false, "message", "orders must give one order for each uploaded image");
        for (Integer id : deleted)
            if (me.images.stream().noneMatch(i -> i.id() == id)) return map("success", false, "message", "No image " + id);
        me.images.removeIf(i -> deleted.contains((int) i.id()));
        for (int k = 0; k < uploads.size(); k++)
            addImage(me, uploads.get(k), orders != null ? orders.get(k) : nextOrder(me), e);
        // The editor's slots are the photos' positions: number them 1..n once deletions and uploads are applied.
        for (int k = 0; k < me.images.size(); k++) me.images.set(k, new Img(me.images.get(k).id(), me.images.get(k).url(), k + 1));
        return map("success", true, "message", "Images updated");
    }

    private void addImage(User me, Upload u, double order, DataFetchingEnvironment e) {
        me.images.removeIf(i -> i.order() == order);
        me.images.add(new Img(++seq, store(u, e), order));
        me.images.sort(Comparator.comparingDouble(Img::order).thenComparingLong(Img::id));
    }

    private static double nextOrder(User u) {
        return u.images.stream().mapToDouble(Img::order).max().orElse(0) + 1;
    }

    private String store(Upload u, DataFetchingEnvironment e) {
        String ext = u.fileName() == null ? "" : u.fileName().replaceAll("^.*\\.", "").toLowerCase(Locale.ROOT);
        String name = "f" + (++seq) + "-" + Long.toHexString(RANDOM.nextLong()) + (ext.matches("[a-z0-9]{1,5}") ? "." + ext : "");
        files.put(name, u);
        return e.getGraphQlContext().get("base") + "/files/" + name;
    }

    private Object logUser(DataFetchingEnvironment e) {
        User me = me(e);
        me.online = e.getArgument("isOnline");
        Number chat = e.getArgument("lastChatId");
        if (chat != null) me.lastChatId = memberChat(me, chat.longValue()).id();
        return map("success", true, "message", me.online ? "Online" : "Offline");
    }

    private Object userById(DataFetchingEnvironment e) {
        User me = me(e), u = user(num(e.getArgument("id")));
        return map("about", u.about, "age", age(u), "gender", u.gender, "id", u.id,
                "images", u.images.stream().map(Img::url).toList(), "is_my_friend", me.friends.contains(u.id),
                "location", u.location, "name", u.name);
    }

    private Object profileVisit(DataFetchingEnvironment e) {
        User me = me(e), u = users.get(num(e.getArgument("visitedUserId")));
        if (u == null || u == me) return map("success", false, "message", "No such user to visit");
        notify(u, me, "seeProfile", me.name + " profilini ziyaret etti");
        return map("success", true, "message", "Visit recorded");
    }

    // ------------------------------------------------------------------ discovery, likes, friends

    private Object allUsers(DataFetchingEnvironment e) {
        User me = me(e);
        Map<String, Object> f = orEmpty(e.getArgument("filter")), page = orEmpty(e.getArgument("pagination"));
        boolean withLocation = Boolean.TRUE.equals(orEmpty(e.getArgument("with")).get("location"));
        Map<String, Object> range = orEmpty(f.get("age")), order = orEmpty(f.get("orderBy"));
        Stream<User> s = users.values().stream().filter(u -> u != me);
        if (f.get("gender") != null) s = s.filter(u -> f.get("gender").equals(u.gender));
        if (range.get("min") != null) s = s.filter(u -> age(u) != null && age(u) >= (Integer) range.get("min"));
        if (range.get("max") != null) s = s.filter(u -> age(u) != null && age(u) <= (Integer) range.get("max"));
        if (f.get("premium") != null) s = s.filter(u -> u.premium == (Boolean) f.get("premium"));
        if (f.get("location") != null) s = s.filter(u -> ((String) f.get("location")).equalsIgnoreCase(u.location));
        if (Boolean.TRUE.equals(f.get("hideLiked"))) s = s.filter(u -> !me.likes.contains(u.id));
        if (Boolean.TRUE.equals(f.get("hideDisliked"))) s = s.filter(u -> !me.dislikes.contains(u.id));
        List<User> list = new ArrayList<>(s.toList());
        if (!order.isEmpty()) list.sort(ordering((String) order.get("by"), (String) order.get("type")));
        if (Boolean.TRUE.equals(f.get("randomize"))) Collections.shuffle(list);
        Integer skip = (Integer) page.get("skip"), take = (Integer) page.get("take"), limit = (Integer) f.get("limit");
        return list.stream().skip(skip == null ? 0 : skip).limit(take == null ? Long.MAX_VALUE : take).limit(limit == null ? Long.MAX_VALUE : limit)
                .map(u -> map("age", age(u), "gender", u.gender, "id", u.id, "image", image(u),
                        "location", withLocation ? u.location : null, "name", u.name))
                .toList();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private Comparator<User> ordering(String by, String type) {
        boolean desc = "desc".equalsIgnoreCase(type);
        if (!desc && !"asc".equalsIgnoreCase(type)) throw new Fail("orderBy.type must be asc or desc");
        Function<User, Comparable> key = switch (by) {
            case "created_at" -> u -> u.created;
            case "id" -> u -> u.id;
            case "name" -> u -> u.name.toLowerCase(Locale.ROOT);
            case "age" -> this::age;
            case "location" -> u -> u.location;
            case "gender" -> u -> u.gender;
            default -> throw new Fail("Cannot order users by " + by);
        };
        Comparator<User> byId = Comparator.comparingLong(u -> u.id);
        Comparator<Comparable> values = desc ? Comparator.reverseOrder() : Comparator.naturalOrder();
        return Comparator.comparing(key, Comparator.nullsLast(values))
                .thenComparing(desc ? byId.reversed() : byId);
    }

    private Object addLike(DataFetchingEnvironment e) {
        User me = me(e), u = other(me, e.getArgument("receiverId"));
        me.dislikes.remove(u.id);
        boolean fresh = me.likes.add(u.id), match = u.likes.contains(me.id);
        if (fresh) notify(u, me, "addLike", me.name + " seni beğendi");
        if (fresh && match) matches.add(new long[]{me.id, u.id});
        return map("match", match, "sender_user", card(me), "receiver_user", card(u));
    }

    private Object addDislike(DataFetchingEnvironment e) {
        User me = me(e), u = other(me, e.getArgument("receiverId"));
        me.likes.remove(u.id);
        me.dislikes.add(u.id);
        return map("success", true, "message", "Disliked");
    }

    private Object addFriend(DataFetchingEnvironment e) {
        User me = me(e), u = other(me, e.getArgument("receiverId"));
        if (!me.friends.add(u.id)) return map("success", false, "message", "Already a friend");
        notify(u, me, "addFriend", me.name + " seni arkadaş olarak ekledi");
        return map("success", true, "message", "Friend added");
    }

    private Object likesOfMe(DataFetchingEnvironment e) {
        User me = me(e);
        return users.values().stream().filter(u -> u.likes.contains(me.id)).map(this::card).toList();
    }

    private Object matchList(DataFetchingEnvironment e) {
        User me = me(e);
        return matches.stream()
                .filter(m -> (m[0] == me.id || m[1] == me.id) && users.get(m[0]).likes.contains(m[1]) && users.get(m[1]).likes.contains(m[0]))
                .map(m -> map("match", true, "sender_user", card(users.get(m[0])), "receiver_user", card(users.get(m[1]))))
                .toList();
    }

    // ------------------------------------------------------------------ chat

    private Object chatList(DataFetchingEnvironment e) {
        User me = me(e);
        Map<String, Object> page = orEmpty(e.getArgument("pagination"));
        Integer skip = (Integer) page.get("skip"), take = (Integer) page.get("take");
        return chats.values().stream().filter(c -> c.has(me.id) && !c.msgs().isEmpty())
                .sorted(Comparator.comparingLong((Chat c) -> c.msgs().get(c.msgs().size() - 1).id).reversed())
                .skip(skip == null ? 0 : skip).limit(take == null ? Long.MAX_VALUE : take)
                .map(this::chatMap).toList();
    }

    private Object sendMessage(DataFetchingEnvironment e) {
        User me = me(e);
        Map<String, Object> in = e.getArgument("sendMessage");
        Upload image = e.getArgument("image");
        User to = other(me, in.get("receiverId"));
        Chat c = in.get("chatId") != null ? memberChat(me, num(in.get("chatId"))) : chat(me, to, false);
        if (c != null && !c.has(to.id)) throw new Fail("The receiver is not in chat " + c.id());
        if (me.coin < MESSAGE_COST)
            return map("success", false, "message", "Not enough coins: a message costs " + MESSAGE_COST,
                    "coin", me.coin, "chatId", c == null ? 0 : c.id());
        if (c == null) c = chat(me, to, true);
        String text = (String) in.get("message"), type = (String) in.get("type");
        Msg m = new Msg(++seq, me.id, c.id(), text, type, image == null ? null : store(image, e));
        c.msgs().add(m);
        me.coin -= MESSAGE_COST;
        publish("messageSentToChat", c.id(), msgMap(m));
        chatChanged(c);
        notify(to, me, type, text);
        return map("success", true, "message", "Message sent", "coin", me.coin, "chatId", c.id());
    }

    private Object markRead(DataFetchingEnvironment e) {
        User me = me(e);
        Chat c = memberChat(me, num(e.getArgument("chatId")));
        boolean changed = false;
        for (Msg m : c.msgs())
            if (m.sender != me.id && !m.read) changed = m.read = true;
        if (changed && c.msgs().get(c.msgs().size() - 1).sender != me.id) chatChanged(c); // its last message is now read
        return true;
    }

    private void chatChanged(Chat c) {
        Map<String, Object> payload = chatMap(c);
        publish("chatUpdated", c.starter(), payload);
        publish("chatUpdated", c.receiver(), payload);
    }

    /** The chat between the two users; made when `create` and none exists yet, else null. */
    private Chat chat(User me, User to, boolean create) {
        for (Chat c : chats.values()) if (c.has(me.id) && c.has(to.id)) return c;
        if (!create) return null;
        Chat c = new Chat(++seq, me.id, to.id, new ArrayList<>());
        chats.put(c.id(), c);
        return c;
    }

    private Chat memberChat(User me, long chatId) {
        Chat c = chats.get(chatId);
        if (c == null || !c.has(me.id)) throw new Fail("No chat " + chatId + " of yours");
        return c;
    }

    // ------------------------------------------------------------------ notifications and subscriptions

    private Object notifications(DataFetchingEnvironment e) {
        User me = me(e);
        Integer limit = e.getArgument("limit");
        List<Object> out = new ArrayList<>();
        for (int k = notifs.size() - 1; k >= 0 && (limit == null || out.size() < limit); k--)
            if (notifs.get(k).to() == me.id) out.add(notifMap(notifs.get(k)));
        return out;
    }

    private void notify(User to, User from, String type, String message) {
        Notif n = new Notif(++seq, to.id, from == null ? 0 : from.id, type, message);
        notifs.add(n);
        publish("newNotification", to.id, notifMap(n));
    }

    private Object feed(DataFetchingEnvironment e, String field, long key) {
        // Delivered on the publishing thread, so a feed is live as soon as the subscribe message has been handled.
        Sub s = new Sub(field, key, new SubmissionPublisher<>(Runnable::run, 256));
        subs.add(s);
        List<Sub> opened = e.getGraphQlContext().get("subs");
        if (opened != null) opened.add(s);
        return FlowAdapters.toPublisher(s.pub());
    }

    private void publish(String field, long key, Object payload) {
        for (Sub s : subs) if (s.field().equals(field) && s.key() == key) s.pub().offer(payload, null);
    }

    // ------------------------------------------------------------------ store: nothing can be verified here

    private Object verifyPurchase(DataFetchingEnvironment e) {
        User me = me(e);
        if (!inCatalogue("coinPackages", e.getArgument("productId"), e.getArgument("productName")))
            return map("success", false, "message", "Unknown product", "totalCoin", me.coin);
        return map("success", false, "message", "The purchase could not be verified with the store", "totalCoin", me.coin);
    }

    private Object verifySubscription(DataFetchingEnvironment e) {
        User me = me(e);
        if (!inCatalogue("premiumPackages", e.getArgument("subscriptionId"), e.getArgument("subscriptionName")))
            return map("success", false, "message", "Unknown subscription", "premium", me.premium);
        return map("success", false, "message", "The subscription could not be verified with the store", "premium", me.premium);
    }

    private boolean inCatalogue(String list, Number id, String productId) {
        return ((List<?>) catalogue.get(list)).stream().map(p -> (Map<?, ?>) p)
                .anyMatch(p -> ((Number) p.get("id")).longValue() == id.longValue() && productId.equals(p.get("android_id")));
    }

    // ------------------------------------------------------------------ helpers

    private User me(DataFetchingEnvironment e) {
        User u = e.getGraphQlContext().get("user");
        if (u == null) throw new Fail("Unauthorized");
        return u;
    }

    private User user(long id) {
        User u = users.get(id);
        if (u == null) throw new Fail("No user " + id);
        return u;
    }

    private User other(User me, Object id) {
        User u = user(num(id));
        if (u == me) throw new Fail("That is yourself");
        return u;
    }

    Integer age(User u) {
        LocalDate born = u.birthday == null ? null : birthDate(u.birthday);
        return born == null ? null : Period.between(born, LocalDate.now(ZoneOffset.UTC)).getYears();
    }

    private static LocalDate birthDate(String s) {
        for (DateTimeFormatter f : BIRTHDAY) {
            try {
                return LocalDate.parse(s, f);
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    private static String image(User u) {
        return u.images.isEmpty() ? null : u.images.get(0).url();
    }

    private Map<String, Object> profile(User u) {
        return map("id", u.id, "name", u.name, "about", u.about, "email", u.email, "phone", u.phone, "age", age(u),
                "location", u.location, "gender", u.gender, "is_premium", u.premium, "coin", u.coin,
                "images", u.images.stream().map(i -> map("id", i.id(), "image_url", i.url(), "order", i.order(), "is_approved", true)).toList(),
                "likes", List.copyOf(u.likes), "dislikes", List.copyOf(u.dislikes),
                "friends", u.friends.stream().map(users::get).map(f -> map("id", f.id, "name", f.name,
                        "images", f.images.stream().map(Img::url).toList())).toList(),
                "created_at", u.created, "is_registered", !u.name.isBlank() && u.gender != null);
    }

    private Map<String, Object> card(User u) {
        return map("id", u.id, "name", u.name, "age", age(u), "location", u.location, "image", image(u));
    }

    private Map<String, Object> chatMap(Chat c) {
        Map<String, Object> last = c.msgs().isEmpty() ? null : msgMap(c.msgs().get(c.msgs().size() - 1));
        return map("id", c.id(), "starter_user", chatUser(users.get(c.starter())),
                "receiver_user", chatUser(users.get(c.receiver())), "last_message", last);
    }

    private static Map<String, Object> chatUser(User u) {
        return map("id", u.id, "name", u.name, "image", image(u));
    }

    private static Map<String, Object> msgMap(Msg m) {
        return map("id", m.id, "sender_id", m.sender, "message", m.text, "type", m.type, "block_type", null,
                "is_read", m.read, "chat_id", m.chatId, "created_at", m.created, "image", m.image);
    }

    private Map<String, Object> notifMap(Notif n) {
        return map("id", n.id(), "message", n.message(), "type", n.type(), "sender_user", n.from() == 0 ? null : chatUser(users.get(n.from())));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> orEmpty(Object o) {
        return o == null ? Map.of() : (Map<String, Object>) o;
    }

    private static long num(Object o) {
        return ((Number) o).longValue();
    }

    private static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS);
    }

    private DataFetcher<Object> locked(DataFetcher<?> f) {
        return e -> {
            synchronized (this) {
                return f.get(e);
            }
        };
    }

    /** bigint: ids as JSON numbers out; Int, Float or numeric strings in. */
    private static Long toLong(Object v) {
        if (v instanceof Number n && n.doubleValue() == Math.rint(n.doubleValue())) return n.longValue();
        if (v instanceof String s && s.matches("-?\\d+")) return Long.parseLong(s);
        throw new CoercingParseValueException("Not an id: " + v);
    }

    private static GraphQLScalarType scalar(String name, Function<Object, Object> out, Function<Object, Object> in) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object v, GraphQLContext c, Locale l) {
                try {
                    return out.apply(v);
                } catch (CoercingParseValueException ex) {
                    throw new CoercingSerializeException(ex.getMessage());
                }
            }

            @Override
            public Object parseValue(Object v, GraphQLContext c, Locale l) {
                return in.apply(v);
            }

            @Override
            public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
                try {
                    if (v instanceof IntValue i) return in.apply(i.getValue().longValue());
                    if (v instanceof FloatValue f) return in.apply(f.getValue().doubleValue());
                    if (v instanceof StringValue s) return in.apply(s.getValue());
                } catch (CoercingParseValueException ex) {
                    throw new CoercingParseLiteralException(ex.getMessage());
                }
                throw new CoercingParseLiteralException("Unexpected literal for " + name);
            }
        }).build();
    }

    private static String resource(String path) {
        try (InputStream in = Api.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing resource " + path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
